// Stand-in for the game.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.*;
import net.minecraft.network.chat.*;

public abstract class Screen {
    protected final Component f_96539_;
    protected Minecraft f_96541_;
    public int f_96543_, f_96544_;
    protected Font f_96547_;
    private final List<Button> widgets = new ArrayList<>();
    protected Screen(Component title) { f_96539_ = title; }
    public Component m_96636_() { return f_96539_; }
    public final void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft; f_96547_ = minecraft.f_91062_; f_96543_ = width; f_96544_ = height;
        m_232761_();
    }
    protected void m_7856_() {}
    protected void m_232761_() { widgets.clear(); m_7856_(); }
    protected <T extends Button> T m_142416_(T widget) { widgets.add(widget); return widget; }
    public List<Button> m_6702_() { return widgets; }
    public void m_280273_(GuiGraphics g) {}
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partialTick) { widgets.forEach(w -> w.m_88315_(g, mouseX, mouseY, partialTick)); }
    public boolean m_6375_(double mouseX, double mouseY, int button) { return List.copyOf(widgets).stream().anyMatch(w -> w.m_6375_(mouseX, mouseY, button)); }
    /**
     * Release, drag and scroll always return false here and reach no widget; the game passes them
     * on to its child widgets.
     */
    public boolean m_6348_(double mouseX, double mouseY, int button) { return false; }
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) { return false; }
    public boolean m_6050_(double mouseX, double mouseY, double delta) { return false; }
    public void m_94757_(double mouseX, double mouseY) {}
    public boolean m_7043_() { return true; }
    public void m_7379_() { f_96541_.m_91152_(null); }
}
