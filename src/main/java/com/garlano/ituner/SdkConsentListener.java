/*
 * Forwards consent outcomes to ad SDK privacy settings, one SDK per instance, chosen by the mode
 * passed in. The same mode number selects the same SDK in both callbacks: for example, 2 sets
 * AppLovin user consent and 7 sets Pangle consent in each. Most branches catch any Throwable from
 * the SDK and record it to Crashlytics instead of letting it reach the caller. Modes outside 0 to
 * 11 hand their work to com.facebook.appevents.codeless.i.t.
 */
package com.garlano.ituner;

import com.applovin.sdk.AppLovinPrivacySettings;
import com.google.ads.mediation.pangle.PangleMediationAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.mobilefuse.sdk.MobileFuse;
import com.mobilefuse.sdk.privacy.MobileFusePrivacyPreferences;
import com.moloco.sdk.publisher.privacy.MolocoPrivacy;
import com.vungle.ads.L;

import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.UserDataManager;

import androidx.compose.runtime.snapshots.x;

import com.garlano.coreprovider.ads.AdsDefaults;
import com.garlano.coreprovider.consent.listeners.ConsentChangeListener;
import com.garlano.coreprovider.consent.tcfextensions.googleac.TcfConsentData;
import com.garlano.ituner.ad.AdManager;
import com.tordato.countryradios.CountryRadiosConsentAction;
import com.tordato.countryradios.fragments.CommandRunner;

public final class SdkConsentListener implements ConsentChangeListener {

    /**
     * Final, so one instance always serves the same branch in both callbacks.
     */
    public final int mode;

    public SdkConsentListener(int mode) {
        this.mode = mode;
    }


    @Override // com.garlano.coreprovider.consent.listeners.ConsentChangeListener
    public final void onConsentFormShown(boolean userInitiated) {
        // The form-shown callback does nothing in any mode.
        int currentMode = this.mode;
    }

    @Override // com.garlano.coreprovider.consent.listeners.ConsentChangeListener
    public final void onConsentResult(boolean userInitiated, x consentData) {
        switch (this.mode) {
            case 0:
                {
                    // Mode 0 only notifies AdManager and is not wrapped in a try, so its
                    // exceptions reach the caller.
                    AdManager.INSTANCE.onCmpChanged();
                    kotlin.Lazy scope = AdsDefaults.scope;
                    return;
                }
            case 1:
                return;
            case 2:
                // AppLovin consent follows the additional-consent check for provider 1301 in
                // consentData.d_3 cast to TcfConsentData. A failed cast is caught and recorded
                // like any SDK error.
                try {
                    // Additional Consent provider id
                    AppLovinPrivacySettings.setHasUserConsent(((TcfConsentData) consentData.d_3)
                            .hasVendorConsent("1301"));
                    return;
                } catch (Throwable th) {
                    FirebaseCrashlytics.getInstance().recordException(th);
                    return;
                }
            case 3:
                return;
            case 4:
                try {
                    // The value o.f0 returns is dropped here; in onConsentChanged the same call
                    // decides whether HyBid consent is updated.
                    kotlin.text.o.f0(CommandRunner.hybidAppToken);
                    return;
                } catch (Throwable th) {
                    FirebaseCrashlytics.getInstance().recordException(th);
                    return;
                }
            case 5:
                try {
                    consentData.g();
                } catch (Throwable th) {
                    FirebaseCrashlytics.getInstance().recordException(th);
                }
                return;
            case 6:
                try {
                    // The g() value is boxed and passed as the first PrivacySettings argument.
                    boolean personalized = consentData.g();
                    MolocoPrivacy.setPrivacy(new MolocoPrivacy.PrivacySettings(Boolean.valueOf(personalized), null, null, 6, null));
                } catch (Throwable th) {
                    FirebaseCrashlytics.getInstance().recordException(th);
                }
                return;
            case 7:
                try {
                    boolean personalized = consentData.g();
                    // Additional Consent provider id
                    boolean providerConsent = ((TcfConsentData) consentData.d_3).hasVendorConsent("3100");
                    // Pangle gets 1 only when g() is true and provider 3100 has consent. For
                    // example, true with no provider consent gives 0.
                    PangleMediationAdapter.setGDPRConsent(personalized && providerConsent ? 1 : 0);
                } catch (Throwable th) {
                    FirebaseCrashlytics.getInstance().recordException(th);
                }
                return;
            case 8:
                // Modes 8 and 9 leave the switch with no SDK call; mode 9 still evaluates g()
                // inside its try.
                break;
            case 9:
                try {
                    consentData.g();
                    break;
                } catch (Throwable th) {
                    FirebaseCrashlytics.getInstance().recordException(th);
                    break;
                }
            case 10:
                {
                    // g() runs outside the try, so an exception from it reaches the caller; only a
                    // failure of L.setGDPRStatus is recorded.
                    boolean personalized = consentData.g();
                    try {
                        L.setGDPRStatus(personalized, "1.0.0");
                    } catch (Throwable th) {
                        FirebaseCrashlytics.getInstance().recordException(th);
                    }
                    return;
                }
            default:
                // After i.t this falls through into case 11's return.
                com.facebook.appevents.codeless.i.t(new androidx.compose.runtime.H(consentData, 17));
            case 11:
                return;
        }
    }

    @Override // com.garlano.coreprovider.consent.listeners.ConsentChangeListener
    public final void onConsentChanged(boolean granted) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            case 2:
                {
                    Object result;
                    // A throwable is wrapped in kotlin.l, and the value kotlin.m.a returns for the
                    // result is recorded when it is non-null.
                    try {
                        AppLovinPrivacySettings.setHasUserConsent(granted);
                        result = kotlin.Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = new kotlin.l(th);
                    }
                    Throwable error = kotlin.m.a(result);
                    if (error != null) {
                        FirebaseCrashlytics.getInstance().recordException(error);
                    }
                    return;
                }
            case 3:
                {
                    Object result;
                    try {
                        result = kotlin.Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = new kotlin.l(th);
                    }
                    Throwable error = kotlin.m.a(result);
                    if (error != null) {
                        FirebaseCrashlytics.getInstance().recordException(error);
                    }
                    return;
                }
            case 4:
                try {
                    // HyBid consent changes only when o.f0 returns false for the app token;
                    // granted then picks grant or deny.
                    if (!kotlin.text.o.f0(CommandRunner.hybidAppToken)) {
                        UserDataManager userDataManager = HyBid.getUserDataManager();
                        if (granted) {
                            userDataManager.grantConsent();
                        } else {
                            userDataManager.denyConsent();
                        }
                    }
                } catch (Throwable th) {
                    FirebaseCrashlytics.getInstance().recordException(th);
                }
                return;
            case 5:
                try {
                    // doNotTrack is the inverse of granted, so granting consent turns do-not-track
                    // off.
                    MobileFuse.setPrivacyPreferences(new MobileFusePrivacyPreferences.Builder().setDoNotTrack(!granted)
                            .build());
                } catch (Throwable th) {
                    FirebaseCrashlytics.getInstance().recordException(th);
                }
                return;
            case 6:
                // Mode 6 ignores consent toggles.
                break;
            case 7:
                try {
                    // Mode 7 sets only the PA consent here; its GDPR consent value comes from
                    // onConsentResult.
                    PangleMediationAdapter.setPAConsent(granted ? 1 : 0);
                    break;
                } catch (Throwable th) {
                    FirebaseCrashlytics.getInstance().recordException(th);
                    break;
                }
            case 8:
                {
                    Object result;
                    try {
                        result = kotlin.Unit.INSTANCE;
                    } catch (Throwable th) {
                        result = new kotlin.l(th);
                    }
                    Throwable error = kotlin.m.a(result);
                    if (error != null) {
                        FirebaseCrashlytics.getInstance().recordException(error);
                    }
                    return;
                }
            default:
                // Runs for modes outside 0 to 11 and then falls into the shared return.
                com.facebook.appevents.codeless.i.t(new CountryRadiosConsentAction(granted, 0));
            case 9:
            case 10:
            case 11:
                return;
        }
    }
}
