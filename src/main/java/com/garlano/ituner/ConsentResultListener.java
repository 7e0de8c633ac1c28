/*
 * Turns consent form events into analytics. Showing the form logs a popup event. Each result hands
 * ConsentInitCoroutine to F.D, logs one of four status events, logs and sends a GDPR_POPUP_RESULT
 * value, and, for some results the user did not request, records whether personalized ads were
 * allowed. That recorded flag is read back the next time the form is shown, to decide whether a
 * repopup event is logged. consentHandled, cleared on every result, decides whether a result
 * counts toward the repopup outcome.
 */
package com.garlano.ituner;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.GlobalScope;

import androidx.compose.runtime.snapshots.x;

import com.garlano.coreprovider.consent.listeners.ConsentChangeListener;
import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.ituner.managers.analytics.events.CmpAllowPersonalizedAds;
import com.garlano.ituner.managers.analytics.events.CmpConsentAcceptedRepopup;
import com.garlano.ituner.managers.analytics.events.CmpConsentRejectedRepopup;
import com.garlano.ituner.managers.analytics.events.CmpConsentShowPopup;
import com.garlano.ituner.managers.analytics.events.CmpConsentShowRepopup;
import com.garlano.ituner.managers.analytics.events.CmpLimitedAds;
import com.garlano.ituner.managers.analytics.events.CmpNonPersonalizedAds;
import com.garlano.ituner.managers.analytics.events.CmpUnknown;

public final class ConsentResultListener implements ConsentChangeListener {

    public final BaseApplication app;

    /**
     * Written only by the repopup branch of onConsentResult; true means that result allowed
     * personalized ads.
     */
    public final AtomicBoolean personalizedAdsFlag;

    /**
     * Every result clears this, and only a result that finds it already false can count as a
     * repopup outcome.
     */
    public final AtomicBoolean consentHandled;

    public ConsentResultListener(BaseApplication baseApplication, AtomicBoolean atomicBoolean, AtomicBoolean atomicBoolean2) {
        this.app = baseApplication;
        this.personalizedAdsFlag = atomicBoolean;
        this.consentHandled = atomicBoolean2;
    }

    @Override
    public final void onConsentFormShown(boolean userInitiated) {
        BaseApplication baseApplication = this.app;
        baseApplication.analyticsManager.logEvent(CmpConsentShowPopup.INSTANCE);
        // The repopup event needs three things: consent not yet resolved, a form shown without a
        // user request, and no personalized-ads grant recorded from an earlier repopup result.
        if (!baseApplication.consentManager.isConsentResolved()) {
            boolean hadPersonalizedAds = this.personalizedAdsFlag.get();
            if (!userInitiated && !hadPersonalizedAds) {
                baseApplication.analyticsManager.logEvent(CmpConsentShowRepopup.INSTANCE);
            }
        }
    }

    @Override
    public final void onConsentResult(boolean userInitiated, x consentData) {
        AtomicBoolean consentHandled = this.consentHandled;
        boolean personalized = false;
        boolean wasPending = consentHandled.getAndSet(false);
        BaseApplication baseApplication = this.app;
        // The init lambda calls ConsentInitCoroutine.invoke and returns Unit; it is handed over
        // before any event is logged.
        kotlinx.coroutines.F.D(GlobalScope.INSTANCE, null, null, (scope, continuation) -> {
            new ConsentInitCoroutine(baseApplication).invoke();
            return kotlin.Unit.INSTANCE;
        }, 3);
        int status = consentData.b_4;
        // The value f.g returns for status picks the event: 0 logs allow personalized, 1
        // non-personalized, 2 limited and 3 unknown. Any other value throws
        // NoWhenBranchMatchedException.
        int statusOrdinal = androidx.compose.animation.core.f.g(status);
        if (statusOrdinal != 0) {
            if (statusOrdinal != 1) {
                if (statusOrdinal != 2) {
                    if (statusOrdinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    baseApplication.analyticsManager.logEvent(CmpUnknown.INSTANCE);
                } else {
                    baseApplication.analyticsManager.logEvent(CmpLimitedAds.INSTANCE);
                }
            } else {
                baseApplication.analyticsManager.logEvent(CmpNonPersonalizedAds.INSTANCE);
            }
        } else {
            baseApplication.analyticsManager.logEvent(CmpAllowPersonalizedAds.INSTANCE);
        }
        // Result codes: 1 = UNKNOWN, 2 = OUTSIDE_GDPR, 3 = CONSENTED, 4 = REJECTED
        int resultOrdinal = androidx.compose.animation.core.f.g(status);
        int gdprResult;
        // Only an f.g value of 0 maps to 3, and values 1 to 3 map to 4, so the Timber line only
        // ever shows CONSENTED or REJECTED.
        if (resultOrdinal != 0) {
            if (resultOrdinal != 1 && resultOrdinal != 2 && resultOrdinal != 3) {
                throw new NoWhenBranchMatchedException();
            }
            gdprResult = 4;
        } else {
            gdprResult = 3;
        }
        AnalyticsManager analyticsManager = baseApplication.analyticsManager;
        timber.log.Timber.d("setGdprAllowPersonalizedAds => "
                .concat(gdprResult != 1 ? gdprResult != 2 ? gdprResult != 3 ? gdprResult != 4 ? "null" : "REJECTED" : "CONSENTED" : "OUTSIDE_GDPR"
                : "UNKNOWN"));
        // The GDPR_POPUP_RESULT string follows f.g of gdprResult: 0 gives UNKNOWN, 1 OUTSIDE_GDPR,
        // 2 CONSENTED and 3 REJECTED.
        int gdprResultOrdinal = androidx.compose.animation.core.f.g(gdprResult);
        String str;
        if (gdprResultOrdinal != 0) {
            if (gdprResultOrdinal != 1) {
                if (gdprResultOrdinal != 2) {
                    if (gdprResultOrdinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    str = "REJECTED";
                } else {
                    str = "CONSENTED";
                }
            } else {
                str = "OUTSIDE_GDPR";
            }
        } else {
            str = "UNKNOWN";
        }
        com.facebook.appevents.ml.f.f("GDPR_POPUP_RESULT", str, analyticsManager.listeners);
        // Runs only when consentHandled was already false and the user did not open the form. For
        // example, a status with f.g value 0 sets the flag true and logs the accepted repopup
        // event, while any of 1 to 3 sets it false and logs the rejected one.
        if (!wasPending && !userInitiated) {
            int repopupOrdinal = androidx.compose.animation.core.f.g(status);
            if (repopupOrdinal != 0) {
                if (repopupOrdinal != 1 && repopupOrdinal != 2 && repopupOrdinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                personalized = true;
            }
            this.personalizedAdsFlag.set(personalized);
            if (personalized) {
                baseApplication.analyticsManager.logEvent(CmpConsentAcceptedRepopup.INSTANCE);
                return;
            }
            baseApplication.analyticsManager.logEvent(CmpConsentRejectedRepopup.INSTANCE);
        }
    }

    /**
     * Consent toggles are not tracked by this listener.
     */
    @Override
    public final void onConsentChanged(boolean granted) {
    }
}
