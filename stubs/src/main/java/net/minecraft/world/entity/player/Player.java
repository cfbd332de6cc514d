// Stand-in for Minecraft's Player: one movement-speed attribute with the player base of 0.1.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class Player extends Entity {

    private final AttributeInstance movementSpeed = new AttributeInstance(0.1);

    public AttributeInstance m_21051_(Object attribute) {
        return attribute == Attributes.f_22279_ ? movementSpeed : null;
    }
}
