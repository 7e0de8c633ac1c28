/*
 * Fills a static int array, sized by the length of f.h(4), with 1 to 4 in slots 0 to 3 when the
 * class loads.
 */
package com.garlano.coreprovider.consent.model;

import androidx.compose.animation.core.f;

// Switch table for the four consent status values
public abstract class ConsentStatusWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[f.h(4).length];
        // A NoSuchFieldError skips only its own slot, and that entry stays 0.
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
