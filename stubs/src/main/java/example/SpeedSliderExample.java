// Example: plays the game's part around the mod, and no more.
package example;

import mf.speedslider.SpeedSlider;
import mf.speedslider.capability.ModCapabilities;
import mf.speedslider.client.ClientSpeedCache;
import mf.speedslider.server.ModNetwork;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractSliderButton;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.TickEvent;

import org.lwjgl.glfw.GLFW;

public class SpeedSliderExample {

    public static ServerPlayer setUp() {
        new SpeedSlider();
        SpeedSlider.ModEvents.registerCapabilities(new RegisterCapabilitiesEvent());
        SpeedSlider.ClientModEvents.registerKeys(new RegisterKeyMappingsEvent());
        ServerPlayer player = new ServerPlayer();
        SpeedSlider.ForgeEvents.attachCapabilities(new AttachCapabilitiesEvent<>(Entity.class, player));
        ModNetwork.CHANNEL.player = player;
        return player;
    }

    public static Screen pressN() {
        KeyMapping.m_90835_(GLFW.GLFW_KEY_N);
        SpeedSlider.ClientForgeEvents.onClientTick(new TickEvent.ClientTickEvent());
        return Minecraft.m_91087_().f_91080_;
    }

    public static float stored(Entity entity) {
        float[] stored = { Float.NaN };
        entity.getCapability(ModCapabilities.SPEED).ifPresent(data -> stored[0] = data.getSpeedMultiplier());
        return stored[0];
    }

    public static double speed(ServerPlayer player) {
        return player.m_21051_(Attributes.f_22279_).m_22135_();
    }

    public static AbstractSliderButton slider(Screen screen) {
        return (AbstractSliderButton) screen.m_6702_().get(1);
    }

    public static void main(String[] args) {
        ServerPlayer player = setUp();
        Screen screen = pressN();
        print("opened", screen, player);
        for (String position : args) {
            slider(screen).m_93611_(Double.parseDouble(position));
            print("slider at " + position, screen, player);
        }
        ((Button) screen.m_6702_().get(0)).m_5691_();
        print("reset", screen, player);
    }

    private static void print(String step, Screen screen, ServerPlayer player) {
        System.out.printf("%-13s label %-31s stored %.3f  movement speed %.4f  client cache %.3f%n", step,
                slider(screen).m_6035_().m_6111_(), stored(player), speed(player), ClientSpeedCache.get());
    }
}
