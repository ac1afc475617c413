// Host stand-in.
package net.minecraft.commands;

public class CommandSourceStack {
    public CommandSourceStack m_81324_() { return this; }
}
