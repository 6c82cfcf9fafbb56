// Stand-in for the game.
package net.minecraft.client.gui.components;

import java.util.function.*;
import net.minecraft.client.gui.*;
import net.minecraft.network.chat.*;

/**
 * Abstract here, so a subclass must draw itself in m_87963_; the game's Button is concrete.
 */
public abstract class Button {
    protected static final CreateNarration f_252438_ = Supplier::get;
    protected int f_93618_, f_93619_;
    public boolean f_93623_ = true;
    private final int x, y;
    private final Component message;
    private final OnPress onPress;
    private boolean hovered;

    protected Button(int x, int y, int width, int height, Component message, OnPress onPress, CreateNarration narration) {
        this.x = x; this.y = y; f_93618_ = width; f_93619_ = height; this.message = message; this.onPress = onPress;
    }
    private boolean over(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + f_93618_ && mouseY < y + f_93619_; }
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { hovered = over(mouseX, mouseY); m_87963_(g, mouseX, mouseY, partialTick); }
    protected abstract void m_87963_(GuiGraphics g, int mouseX, int mouseY, float partialTick);
    public boolean m_198029_() { return hovered; }
    public int m_252754_() { return x; }
    public int m_252907_() { return y; }
    public Component m_6035_() { return message; }
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (!f_93623_ || button != 0 || !over(mouseX, mouseY)) return false;
        // No click sound plays, unlike the game's button.
        onPress.onPress(this);
        return true;
    }

    public interface OnPress { void onPress(Button button); }
    public interface CreateNarration { Component createNarrationMessage(Supplier<Component> message); }
}
