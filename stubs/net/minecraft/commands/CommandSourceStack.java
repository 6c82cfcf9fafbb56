// Stand-in for the game.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.*;
import java.util.function.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;

public class CommandSourceStack {
    private final MinecraftServer server;
    private final ServerPlayer player;
    private final int permissionLevel;

    public CommandSourceStack(MinecraftServer server, ServerPlayer player, int permissionLevel) {
        this.server = server; this.player = player; this.permissionLevel = permissionLevel;
    }

    public MinecraftServer m_81377_() { return server; }

    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (player == null) throw new CommandSyntaxException("A player is required to run this command here");
        return player;
    }

    public boolean m_6761_(int level) { return permissionLevel >= level; }
    /**
     * allowLogging is ignored here; the game also tells operators when it is true.
     */
    public void m_288197_(Supplier<Component> message, boolean allowLogging) { m_81352_(message.get()); }

    public void m_81352_(Component message) {
        if (player != null) player.m_213846_(message);
        else System.out.println("[console] " + message.getString());
    }
}
