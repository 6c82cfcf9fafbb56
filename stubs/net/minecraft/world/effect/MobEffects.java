// Stand-in for the game: an effect is known by its translation key.
package net.minecraft.world.effect;

public class MobEffects {
    public static final String f_19605_ = "effect.minecraft.regeneration", f_19611_ = "effect.minecraft.night_vision", f_19619_ = "effect.minecraft.glowing";
}
