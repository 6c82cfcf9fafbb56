// Stand-in for the game: a particle type is known by its id.
package net.minecraft.core.particles;

import net.minecraft.resources.*;

public class ParticleTypes {
    public static final ResourceLocation f_123815_ = new ResourceLocation("minecraft", "firework");
}
