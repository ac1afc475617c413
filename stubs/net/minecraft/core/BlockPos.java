// Minecraft/Forge stand-in (README).
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {}
