// Stand-in for a Tappx SDK holder under an R8 name (not served): a = its context.
package com.tappx.a;

import android.content.Context;

public class F2 {
    public Context context;

    public static Context a(F2 holder) {
        return holder.context;
    }
}
