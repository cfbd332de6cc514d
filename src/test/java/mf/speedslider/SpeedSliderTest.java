/*
 * Drives the mod end to end through SpeedSliderExample. Each test gets a fresh ServerPlayer
 * carrying the speed capability, with the channel bound to it. It then presses N, moves the slider
 * or sends updates, and checks the three places the speed lives: the capability value, the
 * player's movement-speed attribute and ClientSpeedCache. Because the test channel handles each
 * message at once in this JVM, every assert can follow straight after the call that caused it.
 */
package mf.speedslider;

import static example.SpeedSliderExample.*;
import static org.junit.jupiter.api.Assertions.*;

import mf.speedslider.capability.ModCapabilities;
import mf.speedslider.capability.SpeedCapabilityProvider;
import mf.speedslider.client.ClientSpeedCache;
import mf.speedslider.gui.SpeedScreen;
import mf.speedslider.server.ModNetwork;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.AttachCapabilitiesEvent;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class SpeedSliderTest {

    private ServerPlayer player;

    @BeforeEach
    void start() {
        player = setUp();
        // setUp never touches ClientSpeedCache, which is reached through static methods, so each
        // test puts it back to 1.0 itself.
        ClientSpeedCache.set(1.0F);
    }

    @Test
    void pressingNRequestsTheServersValueAndOpensTheScreenAtIt() {
        ModNetwork.sendSpeedUpdate(1.5F);
        // Putting the cache back to 1.0 after the update means the 1.5 the screen shows can only
        // come from the request sent by pressing N.
        ClientSpeedCache.set(1.0F);
        Screen screen = pressN();
        assertEquals(1.5, ClientSpeedCache.get());
        assertInstanceOf(SpeedScreen.class, screen);
        assertFalse(screen.m_7043_());
        assertEquals("screen.speedslider.value[1.50]", slider(screen).m_6035_().m_6111_());
    }

    @Test
    void movingTheSliderStoresAndAppliesTheSpeed() {
        slider(pressN()).m_93611_(0.5);
        // Slider position 0.5 is expected to give 1.05, the midpoint of the 0.1 to 2 range the
        // clamp test checks (0.1 + 0.5 × 1.9). Movement speed is then 0.1 × 1.05 = 0.105 on the
        // player's 0.1 base.
        assertEquals(1.05, stored(player), 1e-6);
        assertEquals(0.105, speed(player), 1e-6);
        assertEquals(1.05, ClientSpeedCache.get(), 1e-6);
    }

    @Test
    void resetBringsTheSpeedBackToOne() {
        Screen screen = pressN();
        // Moving to the top first makes the reset observable; left alone, the stored value would
        // already be 1.0.
        slider(screen).m_93611_(1);
        ((Button) screen.m_6702_().get(0)).m_5691_();
        assertEquals(1.0, stored(player));
        assertEquals(0.1, speed(player), 1e-9);
        assertEquals(1.0, ClientSpeedCache.get());
        assertEquals("screen.speedslider.value[1.00]", slider(screen).m_6035_().m_6111_());
    }

    @Test
    void providerKeepsItsValueInNbt() {
        SpeedCapabilityProvider provider = new SpeedCapabilityProvider();
        provider.getCapability(ModCapabilities.SPEED, null).ifPresent(data -> data.setSpeedMultiplier(1.5F));
        CompoundTag tag = provider.serializeNBT();
        assertEquals(1.5, tag.m_128457_("speed"));
        SpeedCapabilityProvider loaded = new SpeedCapabilityProvider();
        loaded.deserializeNBT(tag);
        assertEquals(1.5, loaded.serializeNBT().m_128457_("speed"));
    }

    @Test
    void serverClampsAndIgnoresNaN() {
        float[][] cases = { { 5, 2 }, { -1, 0.1F }, { Float.POSITIVE_INFINITY, 2 }, { Float.NEGATIVE_INFINITY, 0.1F } };
        for (float[] c : cases) {
            ModNetwork.sendSpeedUpdate(c[0]);
            assertEquals(c[1], stored(player));
            // Checking speed after every update shows the old modifier is replaced, not stacked:
            // stacked, the second case would give 0.1 × 2 × 0.1 = 0.02 instead of 0.01.
            assertEquals(0.1 * c[1], speed(player), 1e-6);
        }
        // NaN follows the negative-infinity case, so an unchanged 0.1 shows the NaN was dropped
        // rather than stored.
        ModNetwork.sendSpeedUpdate(Float.NaN);
        assertEquals(0.1F, stored(player));
    }

    @Test
    void onlyPlayersGetTheCapability() {
        Entity entity = new Entity();
        SpeedSlider.ForgeEvents.attachCapabilities(new AttachCapabilitiesEvent<>(Entity.class, entity));
        assertTrue(Float.isNaN(stored(entity)));
    }

    @Test
    void aMessageWithNoSenderChangesNothing() {
        // With no joined player, every message reaches the server with a null sender, and nothing
        // is expected to change.
        ModNetwork.CHANNEL.player = null;
        ModNetwork.sendSpeedUpdate(2.0F);
        ModNetwork.requestSpeed();
        assertEquals(1.0, stored(player));
        assertEquals(0.1, speed(player), 1e-9);
        assertEquals(1.0, ClientSpeedCache.get());
    }
}
