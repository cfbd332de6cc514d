// Stand-in for Minecraft's AttributeInstance: a base value scaled by MULTIPLY_TOTAL modifiers.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AttributeInstance {

    private final double base;
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();

    public AttributeInstance(double base) {
        this.base = base;
    }

    public void m_22120_(UUID id) {
        modifiers.remove(id);
    }

    public void m_22125_(AttributeModifier modifier) {
        if (modifiers.putIfAbsent(modifier.id(), modifier) != null) {
            throw new IllegalArgumentException("Modifier is already applied");
        }
    }

    /**
     * Treats every modifier as MULTIPLY_TOTAL and skips the clamp to the attribute's range that
     * Minecraft applies.
     */
    public double m_22135_() {
        double value = base;
        for (AttributeModifier modifier : modifiers.values()) value *= 1 + modifier.amount();
        return value;
    }
}
