// Stand-in for Minecraft's AbstractSliderButton: its value (0 to 1) and message.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public abstract class AbstractSliderButton {

    protected double f_93577_;
    private Component message;

    /**
     * Position and size are dropped, unlike Minecraft's widget, which keeps them.
     */
    public AbstractSliderButton(int x, int y, int width, int height, Component message, double value) {
        this.message = message;
        this.f_93577_ = value;
    }

    public void m_93666_(Component message) {
        this.message = message;
    }

    public Component m_6035_() {
        return message;
    }

    public void m_93611_(double value) {
        double old = f_93577_;
        f_93577_ = Math.max(0, Math.min(1, value));
        if (old != f_93577_) m_5697_();
        m_5695_();
    }

    protected abstract void m_5695_();

    protected abstract void m_5697_();
}
