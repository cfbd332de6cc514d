/*
 * Holds the capability handle for ISpeedData, obtained from CapabilityManager through an anonymous
 * CapabilityToken subclass that carries the generic type.
 */
package mf.speedslider.capability;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;

public class ModCapabilities {

    public static final Capability<ISpeedData> SPEED =
            CapabilityManager.get(new CapabilityToken<>() {});
}
