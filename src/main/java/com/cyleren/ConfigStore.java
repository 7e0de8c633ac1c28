package com.cyleren;

/** Holds the configuration in force (config) and the loader it comes from (d). */
public final class ConfigStore {
    public final Object d;
    public volatile Object config;

    public ConfigStore(Object loader, Object config) {
        this.d = loader;
        this.config = config;
    }
}
