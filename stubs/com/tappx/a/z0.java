// Stand-in for a helper of the Tappx ad SDK (not served): z0.a(context, intent) tells whether an
// activity on the device handles the intent, as the SDK checks before opening a click-through URL.
package com.tappx.a;

import android.content.Context;
import android.content.Intent;

public final class z0 {
    private z0() {
    }

    public static boolean a(Context context, Intent intent) {
        return context.getPackageManager().resolveActivity(intent, 0) != null;
    }
}
