// Stand-in for the game.
package net.minecraft.server;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.commands.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.config.*;

public class MinecraftServer {
    private final Path world;
    private final ServerLevel overworld = new ServerLevel(this);
    private final Map<String, ServerPlayer> players = new LinkedHashMap<>();
    private final Map<String, Integer> operators = new HashMap<>();
    private Commands commands;
    public MinecraftServer(Path world) { this.world = world; }

    public void start() throws IOException {
        for (ModConfig c : ModLoadingContext.get().configs) if (c.type() == ModConfig.Type.SERVER) c.spec().load(world.resolve("serverconfig/" + c.fileName()));
        overworld.storage = new DimensionDataStorage(world.resolve("data"));
        commands = new Commands();
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
    }
    public void stop() throws IOException { overworld.m_8895_().save(); }
    /**
     * Only the overworld exists; any other dimension gives null, where the game also holds the
     * nether and the end.
     */
    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return dimension == Level.f_46428_ ? overworld : null; }
    public Commands m_129892_() { return commands; }
    public ServerPlayer getPlayerByName(String name) { return players.get(name); }
    public ServerPlayer join(String name) { return players.computeIfAbsent(name, n -> new ServerPlayer(overworld, n)); }
    public Collection<ServerPlayer> players() { return players.values(); }
    /**
     * Operators get level 2, while the game's default op-permission-level is 4.
     */
    public void op(String name) { operators.put(name, 2); }
    public int getProfilePermissions(String name) { return operators.getOrDefault(name, 0); }
    public void tick() { List.copyOf(players.values()).forEach(ServerPlayer::m_8119_); }
}
