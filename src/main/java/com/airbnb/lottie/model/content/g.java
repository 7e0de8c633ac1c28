package com.airbnb.lottie.model.content;

import java.util.HashMap;

/**
 * Small statics the optimizer outlined here: g builds a map of two pairs, d joins a text and a flag.
 */
public final class g {

    /** A HashMap holding key1 -> value1 and key2 -> value2. */
    public static HashMap g(Object key1, Object value1, Object key2, Object value2) {
        HashMap map = new HashMap(2);
        map.put(key1, value1);
        map.put(key2, value2);
        return map;
    }

    /** text followed by the flag, e.g. "onPlayPauseChanged() => true". */
    public static String d(String text, boolean flag) {
        return text + flag;
    }
}
