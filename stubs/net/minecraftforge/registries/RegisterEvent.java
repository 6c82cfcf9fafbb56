// Stand-in for Forge 47: fired on the mod bus for each registry.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.*;

public record RegisterEvent(ForgeRegistry<?> getRegistry) implements Event {}
