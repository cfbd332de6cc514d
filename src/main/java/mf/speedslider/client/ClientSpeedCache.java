/*
 * Client-side static copy of the multiplier, written by SpeedScreen and SpeedSyncS2CPacket,
 * starting at 1.0.
 */
package mf.speedslider.client;

public class ClientSpeedCache {

    private static float speedMultiplier = 1.0F;

    public static float get() {
        return speedMultiplier;
    }

    public static void set(float value) {
        speedMultiplier = value;
    }
}
