// Stand-in for Minecraft's KeyMapping: live mappings count clicks of their GLFW key.
package net.minecraft.client;

import java.util.LinkedHashSet;
import java.util.Set;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {

    public static final Set<KeyMapping> LIVE = new LinkedHashSet<>();
    private final int key;
    private int clicks;

    /**
     * Ignores name, type and category; Minecraft's constructor also records the mapping in its
     * static lookups.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.key = key;
    }

    public static void m_90835_(int key) {
        for (KeyMapping mapping : LIVE) if (mapping.key == key) mapping.clicks++;
    }

    public boolean m_90859_() {
        if (clicks == 0) return false;
        clicks--;
        return true;
    }
}
