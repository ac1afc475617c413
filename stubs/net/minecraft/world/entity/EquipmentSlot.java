// Minecraft/Forge stand-in (README).
package net.minecraft.world.entity;

public enum EquipmentSlot { MAINHAND, OFFHAND }
