// Stand-in for the game.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraftforge.registries.*;

public class Items {
    public static final Item f_42469_ = register("iron_chestplate", 1), f_42740_ = register("shield", 1), f_42436_ = register("golden_apple", 64),
            f_151059_ = register("spyglass", 1), f_42385_ = register("iron_pickaxe", 1), f_42594_ = register("cobblestone", 64), f_41963_ = register("ladder", 64);

    private static Item register(String id, int maxStackSize) {
        return ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", id), new Item(new Item.Properties().m_41487_(maxStackSize)));
    }
}
