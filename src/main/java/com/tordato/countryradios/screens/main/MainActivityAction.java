/*
 * A no-argument callback whose lambdaId picks the action. Id 0 opens the activity's tops menu
 * dialog. Any other id shows the consent form for this activity through the application-wide
 * consent manager.
 */
package com.tordato.countryradios.screens.main;

import com.garlano.coreprovider.consent.ConsentManager;
import com.garlano.ituner.BaseApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityAction implements Function0 {
   public final int lambdaId;
   public final MainActivity activity;

   public MainActivityAction(MainActivity activity, int lambdaId) {
      this.lambdaId = lambdaId;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      switch(this.lambdaId) {
         case 0:
            MainActivity.showTopsMenuDialog(this.activity);
            return Unit.INSTANCE;
         default:
            // The consent manager is read from the application singleton on each call rather than
            // held by this object.
            BaseApplication application = BaseApplication.instance;
            ConsentManager consentManager = application.consentManager;
            consentManager.showConsentForm(this.activity, false);
            return Unit.INSTANCE;
      }
   }
}
