// Minecraft/Forge stand-in (README).
package net.minecraft.world.item;

public enum Rarity { COMMON, RARE, EPIC }
