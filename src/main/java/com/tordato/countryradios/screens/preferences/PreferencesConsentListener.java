/*
 * Reacts to consent updates from the consent manager for the preferences screen. A refusal is
 * handed to ActivityUtils with the activity. An acceptance starts a ConsentUpdateCoroutine through
 * F.D, passing the fragment, the second flag, the consent manager and the activity, unless
 * config.z() reports true.
 */
package com.tordato.countryradios.screens.preferences;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.h0;

import com.garlano.coreprovider.consent.ConsentManager;
import com.garlano.coreprovider.consent.listeners.ConsentListener;
import com.tordato.countryradios.screens.regions.detail.ActivityUtils;

import kotlinx.coroutines.F;

public final class PreferencesConsentListener implements ConsentListener {
    public final FragmentActivity activity;
    public final ConsentManager consentManager;
    public final PreferencesFragment fragment;

    public PreferencesConsentListener(PreferencesFragment preferencesFragment, FragmentActivity fragmentActivity, ConsentManager consentManager) {
        this.fragment = preferencesFragment;
        this.activity = fragmentActivity;
        this.consentManager = consentManager;
    }

    /**
     * Nothing is done when consent becomes ready; only changes are acted on.
     */
    @Override // com.garlano.coreprovider.consent.listeners.ConsentListener
    public final void onConsentReady() {
    }

    @Override // com.garlano.coreprovider.consent.listeners.ConsentListener
    public final void onConsentChanged(boolean z, boolean z2, boolean z3) {
        FragmentActivity fragmentActivity = this.activity;
        // The first flag alone picks the refusal or the update path, and the third flag is never
        // read.
        if (!z) {
            ActivityUtils.handleConsentRefused(fragmentActivity);
        } else {
            com.airbnb.lottie.network.c config = com.facebook.appevents.internal.d.e_3;
            if (config.z()) {
                return;
            }
            F.D(h0.e(fragmentActivity), null, null, new ConsentUpdateCoroutine(this.fragment, z2, this.consentManager, fragmentActivity, null), 3);
        }
    }
}
