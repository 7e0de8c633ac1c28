package com.garlano.ituner

import androidx.compose.runtime.snapshots.x
import com.garlano.ituner.managers.analytics.AnalyticsListener
import kotlin.coroutines.Continuation
import kotlinx.coroutines.D

/** Gives the analytics trackers the consent flags (analytics, ad storage, ad user data, personalisation). */
private fun applyTrackingConsent(app: BaseApplication, granted: Boolean, personalized: Boolean) {
    app.analyticsManager.listeners.forEach { (it as AnalyticsListener).onFlagsChanged(granted, granted, granted, personalized) }
}

/** Tracking consent from a consent result (TrackingConsentListener's job): granted when personalised ads were allowed. */
class ConsentDataApplyJob(
    private val app: BaseApplication,
    private val consentData: x,
    completion: Continuation<*>?
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) = applyTrackingConsent(app, consentData.g(), consentData.g())
}

/** Tracking consent from a granted flag (TrackingConsentListener's job); personalisation also needs personalised ads. */
class ConsentFlagApplyJob(
    private val app: BaseApplication,
    private val granted: Boolean,
    completion: Continuation<*>?
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) = applyTrackingConsent(app, granted, granted && !app.consentManager.nonPersonalizedAds())
}
