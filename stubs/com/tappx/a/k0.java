// Stand-in for Tappx (not served): the SDK's dialog button callback (its lambda merged into the
// app's PreferenceDialogClickListener kind 2): the button runs the action it was given.
package com.tappx.a;

import android.content.DialogInterface;

public final class k0 {
    private k0() {
    }

    public static void b(Runnable action, DialogInterface dialog, int which) {
        action.run();
    }
}
