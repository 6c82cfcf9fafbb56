// Stand-in for the game.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements java.io.Serializable {
    private final Map<String, Object> tags = new LinkedHashMap<>();
    private <V> V get(String key, Class<V> type, V empty) { return type.isInstance(tags.get(key)) ? type.cast(tags.get(key)) : empty; }
    public boolean m_128441_(String key) { return tags.containsKey(key); }
    public boolean m_128403_(String key) { return tags.get(key) instanceof UUID; }
    public void m_128365_(String key, java.io.Serializable value) { tags.put(key, value); }
    public void m_128362_(String key, UUID value) { tags.put(key, value); }
    public void m_128359_(String key, String value) { tags.put(key, value); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    public void m_128350_(String key, float value) { tags.put(key, value); }
    public void m_128347_(String key, double value) { tags.put(key, value); }
    /**
     * A missing UUID gives null here; the game throws.
     */
    public UUID m_128342_(String key) { return get(key, UUID.class, null); }
    public String m_128461_(String key) { return get(key, String.class, ""); }
    public int m_128451_(String key) { return get(key, Integer.class, 0); }
    public float m_128457_(String key) { return get(key, Float.class, 0f); }
    public double m_128459_(String key) { return get(key, Double.class, 0d); }
    public CompoundTag m_128469_(String key) { return get(key, CompoundTag.class, new CompoundTag()); }
    /**
     * elementType is ignored; the game returns an empty list when element types differ.
     */
    public ListTag m_128437_(String key, int elementType) { return get(key, ListTag.class, new ListTag()); }
}
