package com.cyleren;

/**
 * Holds the configuration in force (config) and the loader it comes from (d); g() takes over the
 * loader's current configuration (source).
 */
public final class ConfigStore {
    public final Object d;
    public volatile Object config;
    private final java.util.function.Supplier<Object> source;

    public ConfigStore(Object loader, Object config) {
        this(loader, config, null);
    }

    public ConfigStore(Object loader, Object config, java.util.function.Supplier<Object> source) {
        this.d = loader;
        this.config = config;
        this.source = source;
    }

    public void g() {
        if (source != null) {
            config = source.get();
        }
    }
}
