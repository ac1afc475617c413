// Host stand-in.
package net.minecraftforge.fml;

import io.github.classgraph.ClassGraph;
import io.github.classgraph.ScanResult;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.IConfigSpec;

/** Constructs the @Mod class, loads its configs, registers its subscribers. */
public class ModLoader {
    private static boolean loaded;

    public static synchronized void load() throws ReflectiveOperationException {
        if (loaded) return;
        loaded = true;
        try (ScanResult scan = new ClassGraph().enableAnnotationInfo().scan()) {
            for (Class<?> mod : scan.getClassesWithAnnotation(Mod.class).loadClasses()) mod.getConstructor().newInstance();
            ModLoadingContext.get().configs.forEach(IConfigSpec::load);
            // Every subscriber goes to the game bus, but Forge honours each annotation's bus and
            // side.
            for (Class<?> subscriber : scan.getClassesWithAnnotation(Mod.EventBusSubscriber.class).loadClasses())
                MinecraftForge.EVENT_BUS.register(subscriber);
        }
    }
}
