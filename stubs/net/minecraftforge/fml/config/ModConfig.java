// Stand-in for Forge 47.
package net.minecraftforge.fml.config;

import java.util.*;
import net.minecraftforge.common.*;

public record ModConfig(Type type, ForgeConfigSpec spec, String modId) {
    public enum Type { COMMON, CLIENT, SERVER }
    public String fileName() { return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml"; }
}
