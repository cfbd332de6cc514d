// Stand-in for Minecraft's Screen: size, widgets and init, no rendering.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Screen {

    protected int f_96543_;
    protected int f_96544_;
    private final List<Object> children = new ArrayList<>();

    protected Screen(Component title) {}

    /**
     * Ignores the minecraft argument, which Minecraft's Screen stores in a field.
     */
    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96543_ = width;
        f_96544_ = height;
        children.clear();
        m_7856_();
    }

    protected void m_7856_() {}

    protected <T> T m_142416_(T widget) {
        children.add(widget);
        return widget;
    }

    public List<Object> m_6702_() {
        return children;
    }

    public boolean m_7043_() {
        return true;
    }
}
