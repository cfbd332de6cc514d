/*
 * Declares one key mapping, bound to the N key by default, whose name and category are given as
 * translation keys under the speedslider category.
 */
package mf.speedslider.gui;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

public class ModKeys {

    public static final String KEY_CATEGORY_SPEEDSLIDER = "key.category.speedslider";
    public static KeyMapping TOGGLE_SPEED = new KeyMapping("key.category.speedslider.toggle_speed",
            InputConstants.Type.KEYSYM,
            GLFW.GLFW_KEY_N,
            KEY_CATEGORY_SPEEDSLIDER);
}
