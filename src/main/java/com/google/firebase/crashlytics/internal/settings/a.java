package com.google.firebase.crashlytics.internal.settings;

import com.google.android.exoplayer2.ExoPlayerLibraryInfo;

/**
 * Class the optimizer merged several roles into: m() and o() give the ExoPlayer library version
 * (number, name) the measurement code checks and reports; instances made with a kind convert
 * stored setting values (D to a string, B to a boolean); a_4 holds the value a role keeps. Each
 * role's owner adds its members.
 */
public class a {
    public final int kind;
    public Object a_4;

    public a(int kind) {
        this.kind = kind;
    }

    /** A BidMachine ad element's resource callback: a_4 = the element the loaded resource is for. */
    public a(Object element) {
        this.kind = -1;
        this.a_4 = element;
    }

    /** ExoPlayer's version as an int, e.g. 2019001 for 2.19.1. */
    public static int m() {
        return ExoPlayerLibraryInfo.VERSION_INT;
    }

    /** ExoPlayer's version name, e.g. "2.19.1". */
    public static String o() {
        return ExoPlayerLibraryInfo.VERSION;
    }

    /** ExoPlayer's DASH module version (it ships with the core); "" without the module. */
    public String f() {
        return com.google.common.collect.p0.K(com.cyleren.ExoPlayerLibrary.EXOPLAYER_DASH.className()) ? o() : "";
    }

    /** ExoPlayer's HLS module version; "" without the module. */
    public String l() {
        return com.google.common.collect.p0.K(com.cyleren.ExoPlayerLibrary.EXOPLAYER_HLS_MEDIA_SOURCE.className()) ? o() : "";
    }

    /** The stored value as a string; null stays null. */
    public String D(Object value) {
        return value == null ? null : value.toString();
    }

    /** The stored value as a boolean (a Boolean, or the text "true"/"false"); otherwise defaultValue. */
    public Boolean B(Object value, Boolean defaultValue) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String text = (String) value;
            if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) {
                return Boolean.valueOf(text);
            }
        }
        return defaultValue;
    }
}
