/*
 * Implements ConsentListener with behaviour chosen by the integer mode, and casts target to a
 * different type for each mode. Mode 0 treats target as a suspended continuation and resumes it
 * once consent is ready. Mode 1 treats target as the BaseApplication: when consent changes without
 * consent for purposes or vendors, it notifies AdManager and may post a BackgroundTask to the main
 * thread. Any other mode launches ConsentDialogChecker on GlobalScope when consent is ready. The
 * caller must pass a target whose type matches the mode, or the cast throws ClassCastException.
 */
package com.garlano.coreprovider.consent

import android.os.Handler
import android.os.Looper
import com.garlano.coreprovider.ads.appopen.BackgroundTask
import com.garlano.coreprovider.consent.listeners.ConsentListener
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.ad.AdManager
import com.tordato.countryradios.ConsentDialogChecker
import com.tordato.countryradios.CountryRadiosApplication
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class ConsentCallback(
    private val target: Any,
    private val mode: Int,
) : ConsentListener {

    override fun onConsentChanged(
        requiresConsent: Boolean,
        hasConsentForPurposesOrVendors: Boolean,
        hasVendorOrPurposeLegIntForAllGoogleVendors: Boolean,
    ) {
        when (mode) {
            0 -> {
            }

            1 -> {
                // Granted consent needs no follow-up here, so only a change without consent
                // reaches AdManager and the background task.
                if (hasConsentForPurposesOrVendors) {
                    return
                }

                AdManager.onCmpChanged()

                val application = target as BaseApplication
                // Comparing with != true also posts the task when isHandled() returns null, not
                // only when it returns false.
                if (application.consentManager.isHandled() != true) {
                    Handler(Looper.getMainLooper()).post(BackgroundTask(application, 5))
                }
            }
        }
    }


    override fun onConsentReady() {
        when (mode) {
            0 -> {
                (target as CancellableContinuation<Unit>).resume(Unit)
            }

            1 -> {
            }

            else -> {
                // The checker runs on GlobalScope, so it is not tied to any lifecycle and keeps
                // running after this callback returns.
                GlobalScope.launch {
                    ConsentDialogChecker(target as CountryRadiosApplication).run()
                }
            }
        }
    }

}
