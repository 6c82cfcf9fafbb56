// Stand-in for the game.
package net.minecraft.server.level;

import net.minecraft.client.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public final Minecraft client = new Minecraft(this);
    public ServerPlayer(ServerLevel level, String name) { super(level, name); }
    @Override public void m_213846_(Component message) { m_5661_(message, false); }

    @Override public void m_5661_(Component message, boolean actionBar) {
        // Prints the message, where the game sends a packet to the client.
        System.out.println("[" + m_6302_() + "] " + (actionBar ? "(action bar) " : "") + message.getString());
    }

    public CommandSourceStack m_20203_() { return new CommandSourceStack(m_20194_(), this, m_20194_().getProfilePermissions(m_6302_())); }

    /** Dies, then respawns with full health. */
    @Override public void m_6667_(DamageSource source) { super.m_6667_(source); System.out.println(m_6302_() + " died"); m_21153_(m_21233_()); }
}
