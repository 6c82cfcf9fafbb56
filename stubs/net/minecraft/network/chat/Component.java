// Stand-in for the game.
package net.minecraft.network.chat;

import net.minecraft.*;
import net.minecraft.locale.*;
import java.util.*;
import java.util.function.*;

public class Component {
    private final String text, key;
    private final Object[] args;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;
    private Component(String text, String key, Object[] args) { this.text = text; this.key = key; this.args = args; }
    public static Component m_237113_(String text) { return new Component(text, null, null); }
    public static Component m_237115_(String key) { return new Component(null, key, new Object[0]); }
    public static Component m_237110_(String key, Object... args) { return new Component(null, key, args); }

    public String getString() {
        StringBuilder out = new StringBuilder(key == null ? text : String.format(Locale.ROOT, Language.getOrDefault(key),
                Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a)).toArray()));
        siblings.forEach(s -> out.append(s.getString()));
        return out.toString();
    }

    public Style getStyle() { return style; }
    public Component m_130938_(UnaryOperator<Style> modify) { style = modify.apply(style); return this; }
    /**
     * These two formatting calls return the component unchanged; the game adds the formatting to
     * its style.
     */
    public Component m_130940_(ChatFormatting format) { return this; }
    public Component m_130944_(ChatFormatting... formats) { return this; }
    public Component m_7220_(Component sibling) { siblings.add(sibling); return this; }
}
