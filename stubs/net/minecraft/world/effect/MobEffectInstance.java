// Stand-in for the game.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;

public class MobEffectInstance {
    private final String effect;
    private final int amplifier;
    private int duration;
    public MobEffectInstance(String effect, int duration, int amplifier) { this.effect = effect; this.duration = duration; this.amplifier = amplifier; }
    public String m_19544_() { return effect; }
    public int m_19557_() { return duration; }

    /** Regeneration heals 1 every 50 >> amplifier ticks. */
    public boolean tick(LivingEntity entity) {
        if (effect == MobEffects.f_19605_ && duration % Math.max(1, 50 >> amplifier) == 0) entity.m_5634_(1);
        // Duration -1 ends at once here; the game treats it as infinite.
        return --duration > 0;
    }
}
