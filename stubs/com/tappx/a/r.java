// Stand-in for a Tappx SDK task under an R8 name (not served): b = run it (logged).
package com.tappx.a;

import android.util.Log;

public class r {
    public static void b(r task) {
        Log.d("Tappx", "task " + task);
    }
}
