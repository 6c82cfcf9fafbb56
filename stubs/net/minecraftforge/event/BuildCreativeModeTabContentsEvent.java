// Stand-in for Forge 47: fired for each creative tab; collects the items added to it.
package net.minecraftforge.event;

import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.eventbus.api.*;

public record BuildCreativeModeTabContentsEvent(ResourceKey<Object> getTabKey, List<Item> items) implements Event {
    public void m_246326_(ItemLike item) { items.add(item.m_5456_()); }
}
