// Stand-in for Forge's AttachCapabilitiesEvent: hands each provider to the entity.
package net.minecraftforge.event;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class AttachCapabilitiesEvent<T> {

    private final T object;

    public AttachCapabilitiesEvent(Class<T> type, T object) {
        this.object = object;
    }

    public T getObject() {
        return object;
    }

    /**
     * Ignores the key, so a repeated key is not rejected as it is in Forge.
     */
    public void addCapability(ResourceLocation key, ICapabilityProvider provider) {
        if (object instanceof Entity entity) entity.providers.add(provider);
    }
}
