// Stand-in for the Facebook SDK's CrashShieldHandler under its short name (not served): a_4 = classes shut off (none); a() logs the error.
package com.facebook.internal.instrument.crashshield;

import android.util.Log;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class a {
    public static final Set<Object> a_4 = Collections.newSetFromMap(new WeakHashMap<>());

    private a() {
    }

    public static void a(Object o, Throwable t) {
        Log.w("FacebookSdk", "crash shield: " + o, t);
    }
}
