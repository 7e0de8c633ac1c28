// Stand-in for BidMachine SDK internals (not served; R8 name): url helpers (d = the url or null
// when blank, c = the parsed Uri or null).
package io.bidmachine.util;

import android.net.Uri;
import android.text.TextUtils;

public final class j {
    private j() {
    }

    public static String d(String url) {
        return TextUtils.isEmpty(url) ? null : url.trim();
    }

    public static Uri c(String url) {
        try {
            return Uri.parse(url);
        } catch (Throwable e) {
            return null;
        }
    }
}
