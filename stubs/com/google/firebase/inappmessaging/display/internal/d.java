// Stand-in for FIAM's display Logging (Firebase in-app messaging is not served): a = logd.
package com.google.firebase.inappmessaging.display.internal;

import android.util.Log;

public final class d {
    public static void a(String message) {
        Log.d("FIAM.Display", message);
    }
}
