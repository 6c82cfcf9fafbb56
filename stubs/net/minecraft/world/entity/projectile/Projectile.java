// Stand-in for the game: a projectile and who shot it.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;

public class Projectile {
    private LivingEntity owner;
    public void m_5602_(LivingEntity owner) { this.owner = owner; }
    public LivingEntity m_19749_() { return owner; }
}
