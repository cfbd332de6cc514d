// Stand-in for Minecraft's Direction; no member is called.
package net.minecraft.core;

public enum Direction {}
