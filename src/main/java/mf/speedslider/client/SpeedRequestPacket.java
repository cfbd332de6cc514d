/*
 * Empty client-to-server request that makes the server reply to the sender with its stored
 * multiplier in a SpeedSyncS2CPacket. Encoding writes nothing and decoding builds a new record, so
 * the packet's channel ID alone carries the meaning.
 */
package mf.speedslider.client;

import java.util.function.Supplier;

import mf.speedslider.capability.ModCapabilities;
import mf.speedslider.server.ModNetwork;
import mf.speedslider.server.SpeedSyncS2CPacket;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record SpeedRequestPacket() {

    public static void encode(SpeedRequestPacket msg, FriendlyByteBuf buf) {}

    public static SpeedRequestPacket decode(FriendlyByteBuf buf) {
        return new SpeedRequestPacket();
    }

    public static void handle(SpeedRequestPacket msg, Supplier<NetworkEvent.Context> ctx) {

        // The capability lookup and the reply run later through enqueueWork, while the packet is
        // marked handled straight away below.
        ctx.get().enqueueWork(() -> {

            ServerPlayer player = ctx.get().getSender();

            // Without a sending player there is nobody to reply to.
            if (player == null) return;

            // If the player lacks the capability, no reply is sent.
            player.getCapability(ModCapabilities.SPEED).ifPresent(data -> {

                ModNetwork.sendToPlayer(
                        new SpeedSyncS2CPacket(data.getSpeedMultiplier()),
                        player
                );

            });

        });

        ctx.get().setPacketHandled(true);
    }
}
