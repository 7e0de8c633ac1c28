// Stand-in for Google UMP consent (not served): the consent form (there is no form server here, so no form is ever shown).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
