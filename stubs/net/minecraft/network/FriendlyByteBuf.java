// Stand-in for the game.
package net.minecraft.network;

import java.nio.*;
import java.nio.charset.*;

public class FriendlyByteBuf {
    /**
     * Fixed at 65536 bytes; the game's buffer grows as written.
     */
    private final ByteBuffer bytes = ByteBuffer.allocate(1 << 16);
    private ByteBuffer reader;
    private ByteBuffer in() { return reader == null ? reader = bytes.duplicate().flip() : reader; }
    public FriendlyByteBuf writeInt(int value) { bytes.putInt(value); return this; }
    public int readInt() { return in().getInt(); }
    public FriendlyByteBuf m_130070_(String text) { byte[] utf = text.getBytes(StandardCharsets.UTF_8); writeInt(utf.length).bytes.put(utf); return this; }
    public String m_130277_() { byte[] utf = new byte[readInt()]; in().get(utf); return new String(utf, StandardCharsets.UTF_8); }
}
