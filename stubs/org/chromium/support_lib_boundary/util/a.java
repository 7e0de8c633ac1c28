// Merged helper class under an R8 name (not served under this name): x = navigation's navOptions builder,
// handing on to the served navigation library; f = castToSuppLibClass; v = the app's hidden-name lookup
// (hidden in this tree: it throws, no values, no decoder); other users add their members.
package org.chromium.support_lib_boundary.util;

import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavOptionsBuilderKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class a {
    private a() {
    }

    /** NavOptions built by the block. */
    public static androidx.navigation.C x(Function1<? super NavOptionsBuilder, Unit> block) {
        return new androidx.navigation.C(NavOptionsBuilderKt.navOptions(block));
    }

    /** The boundary interface clazz over the handler (BoundaryInterfaceReflectionUtil.castToSuppLibClass); null for a null handler. */
    public static Object f(Class<?> clazz, java.lang.reflect.InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return java.lang.reflect.Proxy.newProxyInstance(a.class.getClassLoader(), new Class<?>[]{clazz}, handler);
    }

    /** The app's lookup of a hidden string by its decoy name. Hidden in this tree: always throws. */
    public static String v(String name, Object keyContext) {
        throw new IllegalStateException("hidden in this tree");
    }

    /** BidMachine's image resource from a "data:...;base64," string; null for anything else. */
    public static org.greenrobot.eventbus.h l(String data) {
        if (data == null || !data.startsWith("data:")) {
            return null;
        }
        int comma = data.indexOf(";base64,");
        return comma < 0 ? null : new io.bidmachine.rendering.model.Base64ImageModel(data.substring(comma + 8));
    }

    /** BidMachine's image resource from http(s) urls; null when there is none. */
    public static org.greenrobot.eventbus.h m(java.util.List<String> urls) {
        java.util.List<String> web = new java.util.ArrayList<>();
        if (urls != null) {
            for (String url : urls) {
                if (url != null && (url.startsWith("http://") || url.startsWith("https://"))) {
                    web.add(url);
                }
            }
        }
        return web.isEmpty() ? null : new io.bidmachine.rendering.model.ImageModel(web);
    }
}
