// Stand-in for a Tappx SDK internal (not served): a result callback. Holders that merge it with
// other roles and don't handle the result leave it to this default, which ignores it.
package com.tappx.a;

public interface J0 {
    default void a(Object result) {
        android.util.Log.d("Tappx", "result ignored: " + result);
    }
}
