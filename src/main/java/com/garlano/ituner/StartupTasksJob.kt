/*
 * Launches fourteen SDK and consent initialization tasks concurrently in the caller's coroutine
 * scope and suspends until all of them finish. The consent requirement and the stored TCF string
 * are read once up front and passed only to the InMobi task.
 */
package com.garlano.ituner

import android.content.Context
import androidx.compose.runtime.snapshots.v
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

internal class StartupTasksJob(private val owner: BaseApplication) {
    suspend fun CoroutineScope.run() {
        val isConsentRequired = owner.consentManager.isConsentRequired()
        // A missing IABTCF_TCString key yields an empty string, never null.
        val context = owner.consentManager.app
        // TCF consent string stored by the CMP
        val tcString = context.getSharedPreferences(v.c(context), Context.MODE_PRIVATE)
            .getString("IABTCF_TCString", null) ?: ""

        // Launch order does not fix completion order, and joinAll returns only once every task is
        // complete.
        joinAll(
            launch { TappxPrivacyInit(owner)() },
            launch { HyBidInit(owner)() },
            launch { AmazonAdsInit(owner)() },
            launch { ConsentCallbackInit(owner)() },
            launch { AppLovinInit(owner)() },
            launch { InMobiGdprConsent(owner, isConsentRequired, tcString)() },
            launch { FyberMuteInit(owner)() },
            launch { PubMaticInit(owner)() },
            launch { ConsentCallbackSetup(owner)() },
            launch { ConsentNotifyInit(owner)() },
            launch { MobileFuseTestModeInit(owner)() },
            launch { ConsentNotifySetup(owner)() },
            launch { ConsentNotifyRegistration(owner)() },
            launch { SmaatoInit(owner)() },
        )
    }
}
