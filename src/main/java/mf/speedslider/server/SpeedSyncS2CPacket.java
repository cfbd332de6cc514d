/*
 * Server-to-client reply that writes the multiplier into ClientSpeedCache through enqueueWork, as
 * received, with no range or NaN check.
 */
package mf.speedslider.server;

import java.util.function.Supplier;

import mf.speedslider.client.ClientSpeedCache;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.NetworkEvent;

public record SpeedSyncS2CPacket(float speed) {

    public static void encode(SpeedSyncS2CPacket msg, FriendlyByteBuf buf) {
        // Uses the same single-float layout as SpeedSyncPacket, and decode reads it back in the
        // same order.
        buf.writeFloat(msg.speed);
    }

    public static SpeedSyncS2CPacket decode(FriendlyByteBuf buf) {
        return new SpeedSyncS2CPacket(buf.readFloat());
    }

    public static void handle(SpeedSyncS2CPacket msg, Supplier<NetworkEvent.Context> ctx) {

        ctx.get().enqueueWork(() -> {

            ClientSpeedCache.set(msg.speed);

        });

        ctx.get().setPacketHandled(true);
    }
}
