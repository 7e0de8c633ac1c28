/*
 * Sends two consent results to one listener, the first not personalised and the second
 * personalised, and checks that the stored personalised-ads preference keeps the first answer.
 */
package com.tordato.countryradios

import androidx.compose.runtime.snapshots.v
import androidx.compose.runtime.snapshots.x
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ConsentListenerLambdaTest {
    @Test
    fun onlyTheFirstConsentAnswerBecomesThePersonalisedAdsChoice() {
        val app = RuntimeEnvironment.getApplication() as CountryRadiosApplication
        val listener = ConsentListenerLambda(0, app, AtomicBoolean(true))

        listener.onConsentResult(false, consent(personalised = false))
        listener.onConsentResult(true, consent(personalised = true))

        // The read defaults to true, so it passes only if false was actually written and the later
        // personalised answer did not overwrite it.
        assertEquals(false, v.b(app).getBoolean("pref_other_consent_personalized_ads", true))
    }

    private fun consent(personalised: Boolean) = x(if (personalised) 1 else 2, "", null, 9)
}
