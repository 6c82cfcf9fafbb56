// Stand-in for the game: a sound is known by its id.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvents {
    public static final ResourceLocation f_12088_ = new ResourceLocation("minecraft", "block.lever.click");
}
