// Stand-in for the game.
package net.minecraft.network.chat;

import net.minecraft.resources.*;

/**
 * Holds only a font.
 */
public record Style(ResourceLocation font) {
    public static final Style EMPTY = new Style(null);
    public Style m_131150_(ResourceLocation fontId) { return new Style(fontId); }
}
