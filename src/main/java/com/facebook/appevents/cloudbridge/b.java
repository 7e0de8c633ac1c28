// The app's consent checks and view lookup, merged by the optimizer under this short name: b.l(id, view) is
// ViewBindings.findChildViewById (androidx.viewbinding); e, m and n check the IAB TCF consent the CMP stored.
package com.facebook.appevents.cloudbridge;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public class b {
    public static <T extends View> T l(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    // App members (IAB TCF v2 checks of the consent the CMP stored in the default preferences).

    /**
     * True when personalised ads may be shown: consent for purposes 1, 3 and 4, and consent or
     * legitimate interest for purposes 2, 7, 9 and 10.
     */
    public static boolean e(android.content.Context context) {
        android.content.SharedPreferences prefs =
                context.getSharedPreferences(context.getPackageName() + "_preferences", android.content.Context.MODE_PRIVATE);
        String consents = prefs.getString("IABTCF_PurposeConsents", "");
        String legitimateInterests = prefs.getString("IABTCF_PurposeLegitimateInterests", "");
        return m(1, consents) && m(3, consents) && m(4, consents)
                && n(new int[]{2, 7, 9, 10}, consents, legitimateInterests);
    }

    /**
     * True when the 1-based position of the "0"/"1" string holds "1".
     */
    public static boolean m(int position, String bits) {
        return bits != null && bits.length() >= position && bits.charAt(position - 1) == '1';
    }

    /**
     * True when every purpose has consent or legitimate interest.
     */
    public static boolean n(int[] purposes, String consents, String legitimateInterests) {
        for (int purpose : purposes) {
            if (!m(purpose, consents) && !m(purpose, legitimateInterests)) {
                return false;
            }
        }
        return true;
    }

    /** A Moloco renderer error as the text its ad listeners are given. */
    public static String c(Object error) {
        return String.valueOf(error);
    }
}
