// Host stand-in.
package net.minecraft.client.gui.screens;

public class Screen {
    public static boolean shiftDown;

    /**
     * Returns a flag that tests set, unlike Minecraft, which checks the shift keys.
     */
    public static boolean m_96638_() { return shiftDown; }
}
