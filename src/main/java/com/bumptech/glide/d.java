package com.bumptech.glide;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Statics the optimizer merged here: t gives the Wi-Fi manager, p the Koin scope id of an object.
 */
public final class d {

    /** The application's WifiManager, or null when the device has none. */
    public static WifiManager t(Context context) {
        return (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /** Koin's scope id: the class name and the hash code, e.g. "com.x.MainActivity@1a2b3c". */
    public static String p(Object owner) {
        return owner.getClass().getName() + "@" + owner.hashCode();
    }
}
