// Host stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

/** A key or text, unstyled: no language or renderer is loaded. */
public class MutableComponent implements Component {
    private final String text;

    MutableComponent(String text) { this.text = text; }

    public String getString() { return text; }
    public MutableComponent m_130940_(ChatFormatting format) { return this; }
    public MutableComponent m_130944_(ChatFormatting... formats) { return this; }
}
