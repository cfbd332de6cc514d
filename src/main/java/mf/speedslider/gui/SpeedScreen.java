/*
 * Client screen with a reset button and one slider that both set a speed multiplier between 0.1
 * and 2.0. Every change from either control goes to the server through ModNetwork.sendSpeedUpdate
 * and into ClientSpeedCache. The slider's initializer stores moveSlider, so resetToDefault can
 * move the slider from outside the anonymous class.
 */
package mf.speedslider.gui;

import mf.speedslider.client.ClientSpeedCache;
import mf.speedslider.server.ModNetwork;

import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class SpeedScreen extends Screen {

    private float value = 1.0F;
    private final float initialValue;
    private Runnable moveSlider;

    public SpeedScreen(float initialValue) {
        super(Component.m_237115_("screen.speedslider.title"));
        this.initialValue = initialValue; // Сохраняем значение как финальное поле
    }

    @Override
    protected void m_7856_() {
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        // Restores the constructor value each time this method runs, so rebuilt widgets start from
        // initialValue and not from the last slider change.
        value = initialValue;

        // Positions are offsets from half of f_96543_ and f_96544_: the button sits 30 above the
        // slider, and both are 200 wide, starting 100 left of center.
        this.m_142416_(Button.m_253074_(Component.m_237115_("screen.speedslider.reset"), btn -> resetToDefault())
                .m_252987_(centerX - 100, centerY - 30, 200, 20)
                .m_253136_());

        // Slider position 0..1 maps to a speed multiplier of 0.1..2.0
        AbstractSliderButton slider = new AbstractSliderButton(centerX - 100, centerY, 200, 20,
                Component.m_237115_("screen.speedslider.slider"),
                (this.value - 0.1F) / 1.9F) {
            {
                // Labels the slider at once. For the default 1.0 the position is (1.0 - 0.1) / 1.9
                // ≈ 0.474, and the text gets "1.00".
                m_5695_();
                moveSlider = () -> { f_93577_ = (SpeedScreen.this.value - 0.1F) / 1.9F; m_5695_(); };
            }

            @Override
            protected void m_5695_() {

                this.m_93666_(Component.m_237110_(
                        "screen.speedslider.value",
                        String.format("%.2f", SpeedScreen.this.value)
                ));

            }

            @Override
            protected void m_5697_() {
                // This is the inverse of the position formula: position 0.5 gives 0.1 + 0.95 =
                // 1.05. Each call sends a packet and updates the cache.
                SpeedScreen.this.value = 0.1F + (float)(this.f_93577_ * 1.9f);
                ModNetwork.sendSpeedUpdate(SpeedScreen.this.value);
                ClientSpeedCache.set(SpeedScreen.this.value);
            }
        };

        this.m_142416_(slider);
    }

    /**
     * 1.0 matches the SpeedData default. It moves the slider, and is sent and cached like a slider change.
     */
    private void resetToDefault() {
        this.value = 1.0F;
        // moveSlider is set only once the slider has been built in m_7856_. The button callback
        // runs later, on a click, so it always finds moveSlider set.
        moveSlider.run();
        ModNetwork.sendSpeedUpdate(value);
        ClientSpeedCache.set(value);
    }

    @Override
    public boolean m_7043_() {
        return false;
    }

}
