/*
 * Builds two lookup tables when the class loads, used by switch statements elsewhere to turn a
 * position into a case number. Slot 0 holds 1, slot 1 holds 2, and any other slot stays 0.
 */
package com.garlano.mytuner.dataprovider.db.objects.userdata;

import androidx.compose.animation.core.f;

public abstract class EnumSwitchMappings {
    public static final int[] MEDIA_TYPE_MAPPING;
    public static final int[] SUBTYPE_MAPPING;

    static {
        int[] mediaTypes = new int[MediaType2.values().length];
        try {
            mediaTypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mediaTypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        MEDIA_TYPE_MAPPING = mediaTypes;
        // The subtype table's length comes from f.h(2). mapSubtype indexes this table, so an index
        // that lands on an unset slot reads 0.
        int[] subtypes = new int[f.h(2).length];
        try {
            subtypes[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            subtypes[1] = 2;
        } catch (NoSuchFieldError e) {}
        SUBTYPE_MAPPING = subtypes;
    }
}
