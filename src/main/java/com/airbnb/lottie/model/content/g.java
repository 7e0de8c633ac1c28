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

    /** Name of a player type (1 local, 2 remote), as the media service logs it. */
    public static String l(int type) {
        switch (type) {
            case 1: return "LOCAL";
            case 2: return "REMOTE";
            default: return "null";
        }
    }

    /** Name of a media service playback state (1..6), as it logs it. */
    public static String o(int state) {
        switch (state) {
            case 1: return "NONE";
            case 2: return "ERROR";
            case 3: return "CONNECTING";
            case 4: return "PLAYING";
            case 5: return "PAUSED";
            case 6: return "STOPPED";
            default: return "null";
        }
    }

    /** Name of an app-open ad load error state (1..6), as the app-open loader logs it. */
    public static String s(int state) {
        switch (state) {
            case 1: return "UNKNOWN";
            case 2: return "LOAD_FAILED";
            case 3: return "INTERNAL_ERROR";
            case 4: return "INVALID_REQUEST";
            case 5: return "NETWORK_ERROR";
            case 6: return "NO_FILL";
            default: return "null";
        }
    }

    /** Name of a media service playback error (1..5), as it logs it. */
    public static String n(int error) {
        switch (error) {
            case 1: return "NONE";
            case 2: return "NETWORK";
            case 3: return "LOCATION_UNKNOWN";
            case 4: return "LOCATION_NOT_ALLOWED";
            case 5: return "PLAYER";
            default: return "null";
        }
    }
}
