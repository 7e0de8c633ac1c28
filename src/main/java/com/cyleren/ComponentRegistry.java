package com.cyleren;

/** Registry of the SDK's components; defaultComponent is the one used when no other is set. */
public final class ComponentRegistry {
    public static final Component defaultComponent = new Component() {
    };

    private ComponentRegistry() {
    }
}
