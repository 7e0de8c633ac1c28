/*
 * Forwards consent updates to one ad SDK or task, chosen by the mode given at construction. Mode 1
 * sets the MBridge consent status and mode 2 grants or denies Tappx personal info consent, in both
 * callbacks. In onConsentResult mode 0 builds InMobi GDPR consent from c_3, while in
 * onConsentChanged mode 0 calls refreshConsent on the application's consentManager. Any other mode
 * launches a job in GlobalScope that receives the application and the consent input. Throwables
 * from each SDK call are caught and recorded to Crashlytics, so a failing SDK does not propagate
 * out of the callback.
 */
package com.garlano.ituner;

import androidx.compose.runtime.snapshots.x;

import com.garlano.coreprovider.consent.listeners.ConsentChangeListener;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.inmobi.sdk.InMobiSdk;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.tappx.sdk.android.Tappx;
import com.tappx.sdk.android.TappxPrivacyManager;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Q;

import org.json.JSONObject;

public final class TrackingConsentListener implements ConsentChangeListener {

    /**
     * Caller-supplied. Values other than 0, 1 and 2 all take the default branch.
     */
    public final int mode;

    public final BaseApplication app;

    public TrackingConsentListener(BaseApplication baseApplication, int mode) {
        this.mode = mode;
        this.app = baseApplication;

    }


    @Override
    public final void onConsentFormShown(boolean userInitiated) {
        int currentMode = this.mode;
    }

    @Override
    public final void onConsentResult(boolean userInitiated, x consentData) {
        BaseApplication baseApplication = this.app;
        switch (this.mode) {
            case 0:
                try {
                    // The cast is inside the try, so a c_3 that is not a String throws
                    // ClassCastException, which is recorded instead of thrown.
                    String consentString = (String) consentData.c_3;
                    JSONObject consentObject = new JSONObject();
                    // GDPR applies is always sent as "1" and consent available as true, whatever
                    // the content of the consent string.
                    consentObject.put(InMobiSdk.IM_GDPR_CONSENT_GDPR_APPLIES, "1");
                    consentObject.put(InMobiSdk.IM_GDPR_CONSENT_IAB, consentString);
                    consentObject.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, true);
                    InMobiSdk.updateGDPRConsent(consentObject);
                } catch (Throwable th) {
                    FirebaseCrashlytics.getInstance().recordException(th);
                }
                return;
            case 1:
                {
                    // g() true gives status 1 and false gives 0.
                    int consentStatus = consentData.g() ? 1 : 0;
                    try {
                        MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(baseApplication, consentStatus);
                    } catch (Throwable th) {
                        FirebaseCrashlytics.getInstance().recordException(th);
                    }
                    return;
                }
            case 2:
                try {
                    boolean personalized = consentData.g();
                    TappxPrivacyManager privacyManager = Tappx.getPrivacyManager(baseApplication);
                    // Only the granted path passes c_3 to setGDPRConsent; the deny path sends no
                    // consent string.
                    if (personalized) {
                        privacyManager.grantPersonalInfoConsent();
                        privacyManager.setGDPRConsent((String) consentData.c_3);
                    } else {
                        privacyManager.denyPersonalInfoConsent();
                    }
                } catch (Throwable th) {
                    FirebaseCrashlytics.getInstance().recordException(th);
                }
                return;
            default:
                {
                    GlobalScope scope = GlobalScope.INSTANCE;
                    kotlinx.coroutines.scheduling.d defaultDispatcher = Q.a;
                    // The job runs outside this call in GlobalScope, so onConsentResult returns
                    // before the data is applied and the job is bound to no lifecycle.
                    kotlinx.coroutines.F.D(scope, kotlinx.coroutines.scheduling.c.c, null,
                            new ConsentDataApplyJob(baseApplication, consentData, null), 2);
                    return;
                }
        }
    }

    @Override
    public final void onConsentChanged(boolean granted) {
        // Stays Unit unless a guarded call throws, in which case it holds the throwable wrapped in
        // kotlin.l for the check below.
        Object result = kotlin.Unit.INSTANCE;
        BaseApplication baseApplication = this.app;
        switch (this.mode) {
            case 0:
                {
                    try {
                        // Mode 0 here ignores granted and only asks consentManager to refresh.
                        baseApplication.consentManager.refreshConsent();
                    } catch (Throwable th) {
                        result = new kotlin.l(th);
                    }
                    Throwable error = kotlin.m.a(result);
                    if (error != null) {
                        FirebaseCrashlytics.getInstance().recordException(error);
                    }
                    return;
                }
            case 1:
                try {
                    // Same 1 or 0 mapping as mode 1 of onConsentResult, taken from granted instead
                    // of g().
                    MBridgeSDKFactory.getMBridgeSDK().setConsentStatus(baseApplication, granted ? 1 : 0);
                } catch (Throwable th) {
                    FirebaseCrashlytics.getInstance().recordException(th);
                }
                return;
            case 2:
                {
                    try {
                        TappxPrivacyManager privacyManager = Tappx.getPrivacyManager(baseApplication);
                        // Unlike onConsentResult, a grant here sets no GDPR consent string.
                        if (granted) {
                            privacyManager.grantPersonalInfoConsent();
                        } else {
                            privacyManager.denyPersonalInfoConsent();
                        }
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
                {
                    GlobalScope scope = GlobalScope.INSTANCE;
                    kotlinx.coroutines.scheduling.d defaultDispatcher = Q.a;
                    // Launches ConsentFlagApplyJob with only the granted flag, without waiting for
                    // it to finish.
                    kotlinx.coroutines.F.D(scope, kotlinx.coroutines.scheduling.c.c, null,
                            new ConsentFlagApplyJob(baseApplication, granted, null), 2);
                    return;
                }
        }
    }
}
