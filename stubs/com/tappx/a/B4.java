// Stand-in for a Tappx SDK ad monitor under an R8 name (not served; no Tappx ad is shown): a =
// check, b = schedule the next check (both logged).
package com.tappx.a;

import android.util.Log;

public class B4 {
    public static void a(B4 monitor) {
        Log.d("Tappx", "monitor check");
    }

    public static void b(B4 monitor) {
        Log.d("Tappx", "monitor next check");
    }
}
