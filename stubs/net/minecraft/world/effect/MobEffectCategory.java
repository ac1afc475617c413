// Minecraft/Forge stand-in (README).
package net.minecraft.world.effect;

public enum MobEffectCategory { BENEFICIAL }
