// Host stand-in.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> extends LinkedHashMap<ResourceLocation, V> implements IForgeRegistry<V> {
    /**
     * Overwrites a duplicate key, which Forge rejects.
     */
    public void register(ResourceLocation key, V value) { put(key, value); }
    public V getValue(ResourceLocation key) { return get(key); }
}
