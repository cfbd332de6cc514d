// Stand-in for Forge's RegisterKeyMappingsEvent: makes a mapping live.
package net.minecraftforge.client.event;

import net.minecraft.client.KeyMapping;

public class RegisterKeyMappingsEvent {

    public void register(KeyMapping mapping) {
        KeyMapping.LIVE.add(mapping);
    }
}
