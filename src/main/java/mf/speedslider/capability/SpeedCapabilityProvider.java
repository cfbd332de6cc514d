/*
 * Attaches one SpeedData to its owner, exposes it only for ModCapabilities.SPEED, and saves or
 * loads its multiplier through a compound tag. The LazyOptional always wraps that same instance,
 * so capability callers and serialization see the same value.
 */
package mf.speedslider.capability;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;

public class SpeedCapabilityProvider implements ICapabilityProvider, INBTSerializable<CompoundTag> {

    private final SpeedData data = new SpeedData();
    private final LazyOptional<ISpeedData> optional = LazyOptional.of(() -> data);

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        // The side argument is ignored, and any other capability gets an empty optional.
        return cap == ModCapabilities.SPEED ? optional.cast() : LazyOptional.empty();
    }

    @Override
    public CompoundTag serializeNBT() {
        CompoundTag tag = new CompoundTag();
        // Both this method and deserializeNBT use the key "speed", so the two must stay in step.
        tag.m_128350_("speed", data.getSpeedMultiplier());
        return tag;
    }

    @Override
    public void deserializeNBT(CompoundTag nbt) {
        data.setSpeedMultiplier(nbt.m_128457_("speed"));
    }
}
