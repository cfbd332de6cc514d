/*
 * Turns a multiplier into one attribute modifier on the player's Attributes.f_22279_ attribute,
 * replacing any modifier that carries the same fixed UUID.
 */
package mf.speedslider.util;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;

public class SpeedUtil {

    private static final UUID SPEED_UUID =
            UUID.fromString("e3f3d9c4-0a88-4b93-bc77-123456789abc");

    public static void applySpeed(Player player, float multiplier) {

        AttributeInstance attr =
                player.m_21051_(Attributes.f_22279_);

        // If the player has no such attribute instance, nothing changes.
        if (attr == null) return;

        // Removing the modifier with SPEED_UUID first keeps repeated calls from stacking.
        attr.m_22120_(SPEED_UUID);

        // MULTIPLY_TOTAL scales by 1 + amount, so 1.5 gives 0.5 (×1.5), 1.0 gives 0 (no change),
        // and 0.1 gives -0.9 (×0.1).
        AttributeModifier modifier =
                new AttributeModifier(
                        SPEED_UUID,
                        "Speed Slider Modifier",
                        multiplier - 1.0,
                        AttributeModifier.Operation.MULTIPLY_TOTAL
                );

        attr.m_22125_(modifier);
    }
}
