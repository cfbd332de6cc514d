// Stand-in for Minecraft's CompoundTag: floats by key.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {

    /**
     * Stores floats only; Minecraft's tag holds any tag type.
     */
    private final Map<String, Float> floats = new HashMap<>();

    public void m_128350_(String key, float value) {
        floats.put(key, value);
    }

    public float m_128457_(String key) {
        return floats.getOrDefault(key, 0F);
    }
}
