package com.bumptech.glide.load.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Glide's MultiModelLoaderFactory under its R8 short name: factories registered for a model and
 * data class; a = build the loader of the first factory registered for the pair.
 */
public class y {
    private final List<Object[]> entries = new ArrayList<>();

    public synchronized void b(Class<?> modelClass, Class<?> dataClass, s factory) {
        entries.add(new Object[]{modelClass, dataClass, factory});
    }

    public synchronized r a(Class<?> modelClass, Class<?> dataClass) {
        for (Object[] entry : entries) {
            if (((Class<?>) entry[0]).isAssignableFrom(modelClass) && ((Class<?>) entry[1]).isAssignableFrom(dataClass)) {
                return ((s) entry[2]).w(this);
            }
        }
        throw new IllegalStateException("No model loader for " + modelClass + " -> " + dataClass);
    }
}
