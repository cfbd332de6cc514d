// Stand-in for Minecraft's Entity with Forge's capability lookup over the providers attached to it.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public class Entity {

    public final List<ICapabilityProvider> providers = new ArrayList<>();

    public <T> LazyOptional<T> getCapability(Capability<T> cap) {
        for (ICapabilityProvider provider : providers) {
            LazyOptional<T> found = provider.getCapability(cap, null);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }
}
