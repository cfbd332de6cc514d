/*
 * Sets up the single SimpleChannel for the three speed packets and wraps its send calls. Clients
 * send SpeedSyncPacket through sendSpeedUpdate and SpeedRequestPacket through requestSpeed, and
 * the server answers a request with SpeedSyncS2CPacket via sendToPlayer. register must run before
 * any send so that each class has an ID on the channel.
 */
package mf.speedslider.server;

import mf.speedslider.client.SpeedRequestPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {

    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both version checks compare the remote version with "1" using equals, so a peer with any
     * other version string is refused.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("mf", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    // Счётчик ID пакетов с уникальными ID
    private static int id = 0;

    /**
     * IDs follow call order: SpeedSyncPacket gets 0, SpeedRequestPacket 1 and SpeedSyncS2CPacket
     * 2. Both sides must register in the same order for the IDs to match.
     */
    public static void register() {
        CHANNEL.messageBuilder(SpeedSyncPacket.class, id++)
                .encoder(SpeedSyncPacket::encode)
                .decoder(SpeedSyncPacket::decode)
                .consumerMainThread(SpeedSyncPacket::handle)
                .add();

        CHANNEL.messageBuilder(SpeedRequestPacket.class, id++) // Регистрация с уникальным ID
                .encoder(SpeedRequestPacket::encode)
                .decoder(SpeedRequestPacket::decode)
                .consumerMainThread(SpeedRequestPacket::handle)
                .add();

        CHANNEL.messageBuilder(SpeedSyncS2CPacket.class, id++)
                .encoder(SpeedSyncS2CPacket::encode)
                .decoder(SpeedSyncS2CPacket::decode)
                .consumerMainThread(SpeedSyncS2CPacket::handle)
                .add();
    }

    public static void sendSpeedUpdate(float speed) {
        CHANNEL.sendToServer(new SpeedSyncPacket(speed));
    }

    /**
     * PacketDistributor.PLAYER targets only the given player's connection.
     */
    public static void sendToPlayer(Object msg, ServerPlayer player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), msg);
    }

    public static void requestSpeed() {
        CHANNEL.sendToServer(new SpeedRequestPacket());
    }
}
