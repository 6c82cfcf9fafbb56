// Stand-in for Forge 47.
package net.minecraftforge.registries;

import net.minecraft.world.item.*;

public class ForgeRegistries {
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
}
