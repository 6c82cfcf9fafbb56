// Stand-in for the game; Entity's part is folded in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity {
    private final UUID uuid;
    private final Level level;
    public double f_19854_, f_19855_, f_19856_;
    private double x, y = 64, z;
    public final Map<String, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health = 20;
    public LivingEntity(Level level, UUID uuid) { this.level = level; this.uuid = uuid; }
    public UUID m_20148_() { return uuid; }
    public Level m_9236_() { return level; }
    public MinecraftServer m_20194_() { return level.m_7654_(); }
    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public BlockPos m_20183_() { return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public void m_6034_(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void m_213846_(Component message) {}
    public String m_6302_() { return uuid.toString(); }
    /**
     * Hands always hold nothing here.
     */
    public ItemStack m_21120_(InteractionHand hand) { return ItemStack.f_41583_; }
    public float m_21223_() { return health; }
    /**
     * Maximum health is fixed at 20; the game reads it from an attribute.
     */
    public final float m_21233_() { return 20; }
    public void m_21153_(float health) { this.health = Math.max(0, Math.min(health, m_21233_())); }
    public void m_5634_(float amount) { m_21153_(health + amount); }
    public final boolean m_7292_(MobEffectInstance effect) { effects.put(effect.m_19544_(), effect); return true; }

    /** Takes damage as Forge does: the hurt event first, then the death event when health reaches 0. */
    public boolean m_6469_(DamageSource source, float amount) {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        MinecraftForge.EVENT_BUS.post(event);
        // Each hit is taken in full, with no armour, absorption or post-hit invulnerability, which
        // the game applies.
        m_21153_(health - event.getAmount());
        if (health <= 0) m_6667_(source);
        return true;
    }

    public void m_6667_(DamageSource source) { MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)); }
    public void m_8119_() { effects.values().removeIf(effect -> !effect.tick(this)); }
}
