package com.tordato.external.signal

import android.content.Context
import androidx.compose.runtime.snapshots.v
import com.cyleren.s6
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.StartupTask

/**
 * The user's consent to the signals SDK (com.cyleren), kept in the app's default preferences; null
 * while none was stored.
 */
object SignalConsent {
    private const val KEY = "pref_other_consent_signals"

    @JvmStatic
    fun getConsent(context: Context): Boolean? =
        v.b(context).takeIf { it.contains(KEY) }?.getBoolean(KEY, false)

    @JvmStatic
    fun setConsent(context: Context, consent: Boolean) {
        v.b(context).edit().putBoolean(KEY, consent).apply()
    }

    /** Without a stored answer the signals SDK follows the personalised-ads choice. */
    @JvmStatic
    fun getDefaultConsent(context: Context): Boolean =
        v.b(context).getBoolean("pref_other_consent_personalized_ads", true)
}

/** Starting and stopping the signals SDK by the stored consent. */
object SignalsManager {
    /** true: start, false: stop, null: no consent answer yet. */
    @JvmStatic
    fun shouldStartSignals(): Boolean? = SignalConsent.getConsent(CountryRadiosApplication.instance)

    @JvmStatic
    fun stopSignals(context: Context) = s6.z(context)
}

object SignalHelper {
    /** The stored consent, or the default one when none was stored. */
    @JvmStatic
    fun readConsent(context: Context): Boolean =
        SignalConsent.getConsent(context) ?: SignalConsent.getDefaultConsent(context)

    /** Stores the consent and starts or stops the signals SDK by it (StartupTask's signals mode). */
    @JvmStatic
    fun configure(application: CountryRadiosApplication, consent: Boolean) {
        SignalConsent.setConsent(application, consent)
        StartupTask(application, 2).invoke()
    }
}
