// Host stand-in.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.config.IConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    private static final ModLoadingContext INSTANCE = new ModLoadingContext();
    final List<IConfigSpec<?>> configs = new ArrayList<>();

    public static ModLoadingContext get() { return INSTANCE; }
    /**
     * Type ignored; spec only queued for load.
     */
    public void registerConfig(ModConfig.Type type, IConfigSpec<?> spec) { configs.add(spec); }
}
