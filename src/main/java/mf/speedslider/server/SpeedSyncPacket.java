/*
 * Client-to-server packet carrying a requested multiplier. The server checks it, clamps it to
 * 0.1..2.0, stores it in the sender's ISpeedData and applies it through SpeedUtil.applySpeed. The
 * work runs through enqueueWork, while the packet is marked handled straight away.
 */
package mf.speedslider.server;

import java.util.function.Supplier;

import mf.speedslider.capability.ModCapabilities;
import mf.speedslider.util.SpeedUtil;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;

public record SpeedSyncPacket(float speed) {

    private static final float MIN_SPEED = 0.1F;
    private static final float MAX_SPEED = 2.0F;

    public static void encode(SpeedSyncPacket msg, FriendlyByteBuf buf) {
        buf.writeFloat(msg.speed);
    }

    public static SpeedSyncPacket decode(FriendlyByteBuf buf) {
        return new SpeedSyncPacket(buf.readFloat());
    }

    public static void handle(SpeedSyncPacket msg, Supplier<NetworkEvent.Context> ctx) {

        ctx.get().enqueueWork(() -> {

            ServerPlayer player = ctx.get().getSender();

            if (player == null) return;

            // NaN has to be rejected here because Math.min and Math.max would pass it through the
            // clamp unchanged.
            if (Float.isNaN(msg.speed)) return;

            // For example, 5.0 becomes 2.0, 0.0 becomes 0.1, and infinities end at the nearer
            // bound.
            final float speed = Math.max(MIN_SPEED, Math.min(MAX_SPEED, msg.speed));

            // Without the capability, nothing is stored or applied.
            player.getCapability(ModCapabilities.SPEED).ifPresent(data -> {

                data.setSpeedMultiplier(speed);
                SpeedUtil.applySpeed(player, speed);

            });

        });
        ctx.get().setPacketHandled(true);
    }
}
