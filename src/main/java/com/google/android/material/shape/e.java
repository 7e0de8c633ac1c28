package com.google.android.material.shape;

import java.util.concurrent.TimeUnit;

/**
 * Banner retry policy BannerLoader is given: j() is the delay before the next banner request.
 * a is the kind the object was made for; other roles the optimizer merged here add their members.
 */
public class e {
    public final int a;

    public e(int a) {
        this.a = a;
    }

    /** Delay before the next banner request: 60 s, the refresh AdMob recommends. */
    public static long j() {
        return TimeUnit.SECONDS.toMillis(60);
    }
}
