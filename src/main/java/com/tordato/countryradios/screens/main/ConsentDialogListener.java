/*
 * Reacts to consent updates for the main activity. When consent is required, it launches
 * ConsentResultTask in a coroutine scope taken from the activity. The task gets the consent
 * result, the consent manager, the delay and the popup config. All fields are set once in the
 * constructor and only read afterwards.
 */
package com.tordato.countryradios.screens.main;

import androidx.lifecycle.h0;

import com.garlano.coreprovider.consent.ConsentManager;
import com.garlano.coreprovider.consent.listeners.ConsentListener;
import com.tordato.countryradios.remoteconfig.cmppopup.CmpPopupConfig;

import kotlinx.coroutines.F;

public final class ConsentDialogListener implements ConsentListener {
   public final MainActivity activity;
   public final ConsentManager consentManager;
   public final long delayMillis;
   public final CmpPopupConfig cmpPopup;

   public ConsentDialogListener(MainActivity activity, ConsentManager consentManager, long delayMillis, CmpPopupConfig cmpPopup) {
      this.activity = activity;
      this.consentManager = consentManager;
      this.delayMillis = delayMillis;
      this.cmpPopup = cmpPopup;
   }

   @Override
   public final void onConsentChanged(boolean consentRequired, boolean consentObtained, boolean legitimateInterest) {
      // Only where consent is required does this start ConsentResultTask, passing the delay and
      // popup config through unchanged. onConsentReady runs nothing.
      if (consentRequired) {
         androidx.lifecycle.w scope = h0.e(this.activity);
         // legitimateInterest is not passed on. consentRequired is passed as well, although inside
         // this branch it is always true.
         F.D(scope, null, null, new ConsentResultTask(consentRequired, this.activity, consentObtained, this.consentManager, this.delayMillis, this.cmpPopup, null), 3);
      }

   }

   @Override
   public final void onConsentReady() {
   }
}
