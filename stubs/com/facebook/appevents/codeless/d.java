// Stand-in for the Facebook SDK's CodelessManager under its short name (not served): a_4 = the instance, h = setup scheduled.
package com.facebook.appevents.codeless;

public final class d {
    public static final d a_4 = new d();
    public static boolean h;

    private d() {
    }
}
