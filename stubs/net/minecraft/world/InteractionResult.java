// Minecraft/Forge stand-in (README).
package net.minecraft.world;

public enum InteractionResult { SUCCESS, CONSUME, PASS }
