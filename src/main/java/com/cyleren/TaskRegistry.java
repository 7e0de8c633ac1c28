package com.cyleren;

/** Registry of the SDK's task kinds; initialize() makes it ready before tasks are built from a configuration. */
public final class TaskRegistry {
    public static volatile boolean initialized;

    private TaskRegistry() {
    }

    public static void initialize() {
        initialized = true;
    }
}
