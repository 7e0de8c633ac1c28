// Stand-in for the HyBid (pubnative) SDK (not served): its bridge to the Atom SDK through proxies.
// The Atom SDK is not in this build, so a proxied call is logged and answers null.
package net.pubnative.lite.sdk.utils;

import java.lang.reflect.Method;

public final class AtomManager {
    public static Object a(Object self, Method method, Object[] args) {
        kotlin.jvm.a.log("HyBid", "Atom call " + method.getName() + " (no Atom SDK)", false);
        return null;
    }

    public static Object b(Object self, Method method, Object[] args) {
        return a(self, method, args);
    }
}
