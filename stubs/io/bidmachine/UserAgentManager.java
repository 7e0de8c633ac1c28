// Stand-in for BidMachine SDK internals (not served): the user agent its tracking requests send.
package io.bidmachine;

import android.content.Context;

public final class UserAgentManager {
    private UserAgentManager() {
    }

    public static String getUserAgent(Context context) {
        return System.getProperty("http.agent");
    }
}
