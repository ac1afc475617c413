// Minecraft/Forge stand-in (README).
package net.minecraft.commands;

public class CommandSourceStack {
    public CommandSourceStack m_81324_() { return this; }
}
