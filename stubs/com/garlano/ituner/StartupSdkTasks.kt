// Stand-ins for the ad-SDK privacy/init tasks StartupTasksJob runs at start (Tappx, HyBid, Amazon APS,
// AppLovin, InMobi, Fyber, PubMatic, MobileFuse, Smaato and their consent hooks). None of these SDKs is
// in this build: each task only reports that it is done.
package com.garlano.ituner

import android.content.Context
import timber.log.Timber

private fun reportDone(task: String) = Timber.d("%s: ad SDK not in this build, done", task)

class TappxPrivacyInit(private val owner: Context) { suspend operator fun invoke() = reportDone("TappxPrivacyInit") }
class HyBidInit(private val owner: Context) { suspend operator fun invoke() = reportDone("HyBidInit") }
class AmazonAdsInit(private val owner: Context) { suspend operator fun invoke() = reportDone("AmazonAdsInit") }
class ConsentCallbackInit(private val owner: Context) { suspend operator fun invoke() = reportDone("ConsentCallbackInit") }
class AppLovinInit(private val owner: Context) { suspend operator fun invoke() = reportDone("AppLovinInit") }
class InMobiGdprConsent(private val owner: Context, private val consentRequired: Boolean, private val tcString: String) {
    suspend operator fun invoke() = reportDone("InMobiGdprConsent(required=$consentRequired)")
}
class FyberMuteInit(private val owner: Context) { suspend operator fun invoke() = reportDone("FyberMuteInit") }
class PubMaticInit(private val owner: Context) { suspend operator fun invoke() = reportDone("PubMaticInit") }
class ConsentCallbackSetup(private val owner: Context) { suspend operator fun invoke() = reportDone("ConsentCallbackSetup") }
class ConsentNotifyInit(private val owner: Context) { suspend operator fun invoke() = reportDone("ConsentNotifyInit") }
class MobileFuseTestModeInit(private val owner: Context) { suspend operator fun invoke() = reportDone("MobileFuseTestModeInit") }
class ConsentNotifySetup(private val owner: Context) { suspend operator fun invoke() = reportDone("ConsentNotifySetup") }
class ConsentNotifyRegistration(private val owner: Context) { suspend operator fun invoke() = reportDone("ConsentNotifyRegistration") }
class SmaatoInit(private val owner: Context) { suspend operator fun invoke() = reportDone("SmaatoInit") }
