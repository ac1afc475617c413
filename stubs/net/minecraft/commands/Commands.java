// Host stand-in.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;

/** No command exists here: lines are kept for the host to print. */
public class Commands {
    public final List<String> performed = new ArrayList<>();

    public int m_230957_(CommandSourceStack source, String command) {
        performed.add(command);
        return 0;
    }
}
