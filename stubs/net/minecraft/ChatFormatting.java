// Host stand-in.
package net.minecraft;

/**
 * Only a few constants, without codes or colours, unlike Minecraft's full set.
 */
public enum ChatFormatting { DARK_AQUA, DARK_GREEN, DARK_PURPLE, DARK_GRAY, RED, GOLD, YELLOW, GREEN, AQUA, WHITE, ITALIC }
