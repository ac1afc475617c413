// Minecraft/Forge stand-in (README).
package net.minecraft.world.item;

public enum Tiers implements Tier { NETHERITE }
