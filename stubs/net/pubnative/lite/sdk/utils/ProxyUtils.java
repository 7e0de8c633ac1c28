// Stand-in for the HyBid (pubnative) SDK (not served): its dynamic-proxy helper; a ProxyMethodHandler
// answers the proxied calls.
package net.pubnative.lite.sdk.utils;

import java.lang.reflect.Method;

public final class ProxyUtils {
    public interface ProxyMethodHandler {
        Object handleMethod(Object self, Method method, Object[] args);
    }
}
