// Stand-in for the game.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.*;

public record DamageSource(LivingEntity m_7639_) {}
