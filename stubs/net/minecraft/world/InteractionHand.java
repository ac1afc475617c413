// Minecraft/Forge stand-in (README).
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
