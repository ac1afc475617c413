// Host stand-in.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
    /**
     * Holds numbers only, whereas Minecraft's tag holds any tag type.
     */
    private final Map<String, Number> values = new HashMap<>();

    public void m_128356_(String key, long value) { values.put(key, value); }
    public long m_128454_(String key) { return values.getOrDefault(key, 0).longValue(); }
    public void m_128405_(String key, int value) { values.put(key, value); }
    public int m_128451_(String key) { return values.getOrDefault(key, 0).intValue(); }
    public boolean m_128441_(String key) { return values.containsKey(key); }
    public void m_128473_(String key) { values.remove(key); }
}
