/*
 * Wires a Forge mod together: the constructor registers the network messages, and four nested
 * classes subscribe static handlers to the mod and game event buses. On the mod bus the ISpeedData
 * capability type and ModKeys.TOGGLE_SPEED are registered. On the game bus a
 * SpeedCapabilityProvider is attached to each Player entity under the speedslider:speed key. Every
 * client tick polls the key, and for each press it reports, asks the server for its stored speed
 * through ModNetwork and opens a SpeedScreen seeded from ClientSpeedCache. The two client classes
 * carry Dist.CLIENT, so Forge registers them only on the physical client.
 */
package mf.speedslider;

import mf.speedslider.capability.ISpeedData;
import mf.speedslider.capability.SpeedCapabilityProvider;
import mf.speedslider.client.ClientSpeedCache;
import mf.speedslider.gui.ModKeys;
import mf.speedslider.gui.SpeedScreen;
import mf.speedslider.server.ModNetwork;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod(SpeedSlider.MOD_ID)
public class SpeedSlider {

    public static final String MOD_ID = "speedslider";

    public SpeedSlider() {
        // Done in the constructor, which the test setUp also runs first, so the channel's messages
        // are in place before any tick can send a request.
        ModNetwork.register();
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModEvents {

        @SubscribeEvent
        public static void registerCapabilities(RegisterCapabilitiesEvent event) {
            event.register(ISpeedData.class);
        }
    }

    @Mod.EventBusSubscriber(modid = MOD_ID)
    public static class ForgeEvents {

        @SubscribeEvent
        public static void attachCapabilities(AttachCapabilitiesEvent<Entity> event) {
            if (event.getObject() instanceof Player) {
                event.addCapability(new ResourceLocation(MOD_ID, "speed"), new SpeedCapabilityProvider());
            }
        }
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void registerKeys(RegisterKeyMappingsEvent event) {
            event.register(ModKeys.TOGGLE_SPEED);
        }
    }

    @Mod.EventBusSubscriber(modid = MOD_ID, value = Dist.CLIENT)
    public static class ClientForgeEvents {

        @SubscribeEvent
        public static void onClientTick(TickEvent.ClientTickEvent event) {
            // The loop repeats while m_90859_ returns true; with the test KeyMapping each true
            // uses up one recorded click, so several clicks before one tick each send a request
            // and open a fresh screen. The request goes out before ClientSpeedCache is read, so a
            // reply handled at once, as on the in-JVM test channel, is already in the screen.
            while (ModKeys.TOGGLE_SPEED.m_90859_()) {
                ModNetwork.requestSpeed();
                Minecraft.m_91087_().m_91152_(new SpeedScreen(ClientSpeedCache.get()));
            }
        }
    }
}
