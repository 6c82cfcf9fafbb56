// Stand-in for the game's renderer: draws no pixels; records the strings drawn, warns of missing resources.
package net.minecraft.client.gui;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    private final TreeMap<Integer, TreeMap<Integer, String>> rows = new TreeMap<>();
    public PoseStack m_280168_() { return pose; }
    public void m_280411_(ResourceLocation texture, int x, int y, int width, int height, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
        require(texture.namespace(), texture.path());
    }
    public void m_280509_(int minX, int minY, int maxX, int maxY, int color) {}
    public int m_280614_(Font font, Component text, int x, int y, int color, boolean dropShadow) {
        ResourceLocation fontId = text.getStyle().font();
        if (fontId != null) require(fontId.namespace(), "font/" + fontId.path() + ".json");
        float[] at = pose.apply(x, y);
        rows.computeIfAbsent(Math.round(at[1]), row -> new TreeMap<>()).merge(Math.round(at[0]), text.getString(), String::concat);
        return x + font.m_92852_(text);
    }
    private static void require(String namespace, String path) {
        String file = "assets/" + namespace + "/" + path;
        if (GuiGraphics.class.getClassLoader().getResource(file) == null)
            com.mojang.logging.LogUtils.getLogger().warn("Missing resource: {}", file);
    }

    public String text() {
        StringBuilder out = new StringBuilder();
        rows.forEach((y, row) -> {
            out.append(String.format("  y%3d:", y));
            row.forEach((x, text) -> out.append("  [x").append(x).append("] ").append(text));
            out.append('\n');
        });
        return out.toString();
    }

    /**
     * Each pose keeps only an x and y offset and an x and y scale, so z arguments are ignored and
     * rotation is impossible, unlike the game's pose stack of full matrices.
     */
    public static class PoseStack {
        private final Deque<float[]> poses = new ArrayDeque<>(List.of(new float[] {0, 0, 1, 1}));
        public void m_85836_() { poses.push(poses.peek().clone()); }
        public void m_85849_() { poses.pop(); }
        public void m_252880_(float x, float y, float z) { float[] p = poses.peek(); p[0] += p[2] * x; p[1] += p[3] * y; }
        public void m_85841_(float x, float y, float z) { float[] p = poses.peek(); p[2] *= x; p[3] *= y; }
        float[] apply(float x, float y) { float[] p = poses.peek(); return new float[] {p[0] + p[2] * x, p[1] + p[3] * y}; }
    }
}
