// Stand-in for the game: one player's client.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.server.level.*;

public class Minecraft {
    private static Minecraft acting;
    public final Font f_91062_ = new Font();
    public Screen f_91080_;
    private final ClientPacketListener connection;
    public Minecraft(ServerPlayer player) { connection = new ClientPacketListener(player); }
    /**
     * Gives the client set by runAs, or null outside it, where the game always returns its one
     * client.
     */
    public static Minecraft m_91087_() { return acting; }

    public static void runAs(Minecraft client, Runnable task) {
        Minecraft previous = acting;
        acting = client;
        try { task.run(); } finally { acting = previous; }
    }

    public void m_91152_(Screen screen) {
        f_91080_ = screen;
        if (screen != null) screen.m_6575_(this, 480, 270);
    }

    public ClientPacketListener m_91403_() { return connection; }

    public static class ClientPacketListener {
        private final ServerPlayer player;
        ClientPacketListener(ServerPlayer player) { this.player = player; }
        /** Sends a command, without its "/", to be run as this player. */
        public void m_246623_(String command) { player.m_20194_().m_129892_().performPrefixedCommand(player.m_20203_(), command); }
    }
}
