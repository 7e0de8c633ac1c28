/*
 * Checks how AdmobBannerListener passes AdView callbacks on to the mediation layer, using two
 * recording fakes. Mediation hands back its BannerEvents only from onSuccess, so ad events can
 * reach BannerEvents only after a load has succeeded. One test drives a no-fill failure and the
 * other a successful load, and each then sends an open and an impression.
 */
package com.branovan.ads.admob

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationBannerAdCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdmobBannerListenerTest {

    /**
     * Counts only opens and impressions, the two events the tests assert; close and click are
     * accepted and ignored.
     */
    private class BannerEvents : MediationBannerAdCallback {
        var opened = 0
        var impressions = 0
        override fun onAdClosed() {}
        override fun onAdOpened() { opened++ }
        override fun reportAdClicked() {}
        override fun reportAdImpression() { impressions++ }
    }

    private class Mediation : MediationAdLoadCallback<Any, MediationBannerAdCallback> {
        val events = BannerEvents()
        val loaded = ArrayList<Any>()
        val failures = ArrayList<AdError>()
        /**
         * Returning the shared events object gives the listener a target for the ad events that
         * follow.
         */
        override fun onSuccess(ad: Any): MediationBannerAdCallback { loaded += ad; return events }
        override fun onFailure(error: AdError) { failures += error }
    }

    @Test
    fun noFillGoesToMediationAndLaterEventsAreDropped() {
        val banner = AdmobCustomEventBanner()
        val mediation = Mediation()
        val listener = AdmobBannerListener(banner, AdView(RuntimeEnvironment.getApplication()), mediation)

        listener.onAdFailedToLoad(LoadAdError.noFill())
        listener.onAdOpened()
        listener.onAdImpression()

        // After the no-fill, failures holds one entry, loaded stays empty, the banner never
        // receives a view and the impression count stays 0.
        assertEquals(1, mediation.failures.size)
        assertEquals(0, mediation.loaded.size)
        assertNull(banner.adView)
        assertEquals(0, mediation.events.impressions)
    }

    @Test
    fun loadedBannerIsHandedOverAndItsEventsForwarded() {
        val banner = AdmobCustomEventBanner()
        val view = AdView(RuntimeEnvironment.getApplication())
        val mediation = Mediation()
        val listener = AdmobBannerListener(banner, view, mediation)

        listener.onAdLoaded()
        listener.onAdOpened()
        listener.onAdImpression()

        // A load stores this very AdView on the banner and passes the banner itself, not the view,
        // to onSuccess; the open and the impression then each arrive once.
        assertSame(view, banner.adView)
        assertSame(banner, mediation.loaded.single())
        assertEquals(1, mediation.events.opened)
        assertEquals(1, mediation.events.impressions)
    }
}
