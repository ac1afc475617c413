// Minecraft/Forge stand-in (README).
package net.minecraft.sounds;

public enum SoundSource { PLAYERS }
