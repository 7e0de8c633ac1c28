package com.garlano.ituner

import androidx.compose.runtime.snapshots.v
import androidx.compose.runtime.snapshots.x
import com.garlano.coreprovider.consent.listeners.ConsentChangeListener
import com.garlano.ituner.ad.AdManager
import com.google.android.ump.ConsentInformation.ConsentStatus
import com.tordato.countryradios.BackendRule
import com.tordato.countryradios.launchFromLauncher
import com.tordato.countryradios.runUntil
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(com.tordato.countryradios.AppTestRunner::class)
class ConsentStartFlowTest {

    companion object {
        @get:ClassRule
        @JvmStatic
        val backend = BackendRule()

        // The UMP stand-in's store of the consent status.
        private const val CMP_STORE = "com.google.android.ump.stand_in"
    }

    /**
     * A user whose consent is required (the CMP says so) opens the app and allows everything in the
     * consent form shown at the start: the popup and its answer go to analytics and ads start.
     */
    @Test
    fun startFormAndAnswerAreLoggedAndAdsStart() {
        val app = RuntimeEnvironment.getApplication() as BaseApplication
        app.getSharedPreferences(CMP_STORE, 0).edit().putInt("consent_status", ConsentStatus.REQUIRED).commit()
        // The user's answer in the form (the CMP stand-in has no form to tap): every purpose allowed.
        app.consentManager.addListener(object : ConsentChangeListener {
            override fun onConsentFormShown(userInitiated: Boolean) {
                v.b(app).edit()
                    .putString("IABTCF_PurposeConsents", "1111111111")
                    .putString("IABTCF_PurposeLegitimateInterests", "1111111111")
                    .commit()
                app.getSharedPreferences(CMP_STORE, 0).edit().putInt("consent_status", ConsentStatus.OBTAINED).commit()
            }

            override fun onConsentResult(userInitiated: Boolean, consentData: x) {}

            override fun onConsentChanged(granted: Boolean) {}
        })

        launchFromLauncher(app)
        runUntil { "user property GDPR_POPUP_RESULT = CONSENTED" in analytics() && AdManager.isInitialized() }

        val sent = analytics()
        assertTrue(sent.toString(), sent.any { it.startsWith("event CMP_CONSENT_SHOW_POPUP ") })
        assertTrue(sent.toString(), sent.any { it.startsWith("event CMP_ALLOW_PERSONALIZED_ADS ") })
        assertTrue(sent.toString(), "user property GDPR_POPUP_RESULT = CONSENTED" in sent)
        assertTrue(AdManager.isInitialized())
    }

    private fun analytics(): List<String> = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }
}
