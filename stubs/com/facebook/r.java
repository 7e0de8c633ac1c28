// Stand-in for the Facebook SDK's FacebookSdk under its short name (not served): keeps the context; no event leaves the device.
package com.facebook;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public final class r {
    /** sdkInitialized */
    public static final AtomicBoolean l_3 = new AtomicBoolean(false);
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
    private static volatile Context context;

    public static final r a_4 = new r();
    /** the companion (n_3) and the lock of the app-event settings (b_4) */
    public static final r n_3 = a_4;
    public static final Object b_4 = new Object();

    private r() {
    }

    /** sdkInitialize */
    public static synchronized void i(Context applicationContext) {
        if (l_3.get()) return;
        context = applicationContext.getApplicationContext();
        l_3.set(true);
        Log.i("FacebookSdk", "initialized (stand-in: no Facebook SDK in this build)");
    }

    /** getApplicationContext */
    public static Context a() {
        Context c = context;
        if (c == null) throw new IllegalStateException("The SDK has not been initialized, make sure to call FacebookSdk.sdkInitialize() first.");
        return c;
    }

    /** getApplicationId: no Facebook app id is set in this build. */
    public static String b() {
        return null;
    }

    /** getExecutor */
    public static Executor d() {
        return EXECUTOR;
    }
}
