// Host stand-in.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraftforge.fml.config.IConfigSpec;

/** Keeps each value's default; there is no config file here. */
public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private boolean loaded;

    public void load() { loaded = true; }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public Builder comment(String comment) { return this; }
        /**
         * Path, min and max are ignored here, so no range check happens, unlike Forge, which
         * validates values against the range.
         */
        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return new IntValue(spec, defaultValue); }
        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return new DoubleValue(spec, defaultValue); }
        public ForgeConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final ForgeConfigSpec spec;
        private final T value;

        ConfigValue(ForgeConfigSpec spec, T defaultValue) { this.spec = spec; value = defaultValue; }

        public T get() {
            if (!spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded");
            return value;
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(ForgeConfigSpec spec, Integer value) { super(spec, value); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(ForgeConfigSpec spec, Double value) { super(spec, value); }
    }
}
