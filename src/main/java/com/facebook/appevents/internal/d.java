package com.facebook.appevents.internal;

/**
 * App statics the optimizer placed here: the app definition read from the manifest at start
 * (a_4 codename, b_4 app URL), the IP geolocation (c_3) with its "still loading" flag (d_3), and
 * the app data helper (e_3, whose z() tells whether the in-app purchase was bought).
 */
public final class d {
    public static String a_4;
    public static String b_4;
    public static Object c_3;
    public static boolean d_3;
    public static com.airbnb.lottie.network.c e_3;

    private d() {
    }
}
