// Stand-in for Vungle (Liftoff Monetize) (not served): an ad presenter's dialog button callback (its
// lambda merged into the app's PreferenceDialogClickListener); no Vungle ad is ever shown here, so
// it only closes the dialog.
package com.vungle.ads.internal.presenter;

import android.content.DialogInterface;

public class g {
    public static void a(g presenter, DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
