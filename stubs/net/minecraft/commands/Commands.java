// Minecraft/Forge stand-in (README).
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

/** No other mod's command exists here: command lines are kept for the host to print, and give 0. */
public class Commands {
    public final List<String> performed = new ArrayList<>();

    public int m_230957_(CommandSourceStack source, String command) {
        performed.add(command);
        return 0;
    }
}
