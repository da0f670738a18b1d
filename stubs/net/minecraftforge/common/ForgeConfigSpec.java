// Stand-in for Forge's ForgeConfigSpec: the values that a mod defines, read from the TOML config
// that the host loaded with NightConfig. A value that is missing, of another type or out of its
// range reads as its default.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;

import java.util.function.Predicate;

public class ForgeConfigSpec {
    private Config config;

    public void acceptConfig(Config config) {
        this.config = config;
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public ConfigValue<Boolean> define(String path, boolean defaultValue) {
            return new ConfigValue<>(spec, path, defaultValue, value -> value instanceof Boolean);
        }

        public ConfigValue<Integer> defineInRange(String path, int defaultValue, int min, int max) {
            return new ConfigValue<>(spec, path, defaultValue, value -> value instanceof Integer i && i >= min && i <= max);
        }

        public ForgeConfigSpec build() { return spec; }
    }

    public static class ConfigValue<T> {
        private final ForgeConfigSpec spec;
        private final String path;
        private final T defaultValue;
        private final Predicate<Object> valid;

        ConfigValue(ForgeConfigSpec spec, String path, T defaultValue, Predicate<Object> valid) {
            this.spec = spec;
            this.path = path;
            this.defaultValue = defaultValue;
            this.valid = valid;
        }

        @SuppressWarnings("unchecked")
        public T get() {
            Object value = spec.config.get(path);
            return valid.test(value) ? (T) value : defaultValue;
        }
    }
}
