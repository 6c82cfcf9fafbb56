// Stand-in for the game.
package net.minecraft.world.item;

import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;

public class CreativeModeTabs {
    public static final ResourceKey<Object> f_256869_ = key("tools_and_utilities");
    /**
     * The game has no such field; these are the vanilla tab keys.
     */
    public static final List<ResourceKey<Object>> ALL = Stream.of("building_blocks colored_blocks natural_blocks functional_blocks redstone_blocks tools_and_utilities combat food_and_drinks ingredients spawn_eggs op_blocks".split(" "))
            .map(name -> name.equals("tools_and_utilities") ? f_256869_ : key(name)).toList();

    private static ResourceKey<Object> key(String name) { return new ResourceKey<>(new ResourceLocation("minecraft", name)); }
}
