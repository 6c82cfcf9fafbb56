// Stand-in for the game.
package net.minecraft.server.level;

import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.*;

public class ServerLevel extends Level {
    private final MinecraftServer server;
    public DimensionDataStorage storage;
    public ServerLevel(MinecraftServer server) { super(false); this.server = server; }
    @Override public MinecraftServer m_7654_() { return server; }
    public DimensionDataStorage m_8895_() { return storage; }

    public int m_8767_(ResourceLocation type, double x, double y, double z, int count, double xOffset, double yOffset, double zOffset, double speed) {
        System.out.println("[particles] " + type + " x" + count + " at " + x + " " + y + " " + z);
        // Gives the particle count; the game gives how many players received the particles.
        return count;
    }

    public boolean m_7967_(Object entity) { MinecraftForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity)); return true; }
}
