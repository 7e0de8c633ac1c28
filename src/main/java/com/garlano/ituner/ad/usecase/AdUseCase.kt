package com.garlano.ituner.ad.usecase

import android.net.ConnectivityManager
import android.net.Network
import androidx.compose.runtime.snapshots.v
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.first
import com.garlano.ituner.BaseApplication
import timber.log.Timber

/**
 * A class the optimizer merged from several roles; every caller names it AdUseCase. [a] holds the
 * constructor argument, which each role reads under its own name; each role's owner adds its members.
 * - The app's ads consent (CountryRadiosApplication.adUseCase, a = the application): [savedConsent],
 *   [applyConsent], [setEnabled].
 * - The media service's ad hooks (a = the service, the application or a kind): [onPlaybackStopped],
 *   [release].
 * - A pair holder (error reporting): [first], [second]; a measurement holder: [measurer], [items].
 * - The connectivity monitor's telephony holder (a = the TelephonyManager): [telephonyManager].
 * - The wifi monitor's network callback (a = the channel it reports to): [asNetworkCallback].
 * - The measurement repository (a = the MeasurementStore): [save], [submitAds], [loadAds].
 */
class AdUseCase(@JvmField var a: Any?) {
    constructor(first: Any?, second: Any?) : this(first) {
        this.second = second
    }

    val application: Any? get() = a
    val first: Any? get() = a
    @JvmField
    var second: Any? = null
    @JvmField
    var measurer: Any? = a
    @JvmField
    var items: Any? = ArrayList<Any?>()

    val telephonyManager: Any? get() = a

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * The one network callback of this monitor (registered, then unregistered, as the same object):
     * each available or lost network is sent to the channel in [a] (null when lost).
     */
    @Synchronized
    fun asNetworkCallback(): ConnectivityManager.NetworkCallback = networkCallback ?: object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            (a as SendChannel<Any?>).trySend(network)
        }

        override fun onLost(network: Network) {
            (a as SendChannel<Any?>).trySend(null)
        }
    }.also { networkCallback = it }

    /** Whether ads may be personalised, as last applied. */
    @JvmField
    var personalizedAds: Boolean? = null

    /** Applies the personalised-ads choice: kept under the app's personalised-ads preference. */
    fun applyConsent(personalized: Boolean) {
        personalizedAds = personalized
        val app = a as BaseApplication
        v.b(app).edit().putBoolean(PERSONALIZED_ADS_KEY, personalized).apply()
    }

    fun setEnabled(enabled: Boolean) = applyConsent(enabled)

    /** The track repository's stores (a DatabaseStore each). */
    val cacheStore: Any? by lazy { com.garlano.mytunerlib.local.data.store.DatabaseStore() }
    val trackStore: Any? by lazy { com.garlano.mytunerlib.local.data.store.DatabaseStore() }

    /** Saves a measurement in the store; returns its new id. */
    fun save(measurement: com.garlano.mytunerlib.model.Measurement): Long =
        (a as com.garlano.mytunerlib.stationsearch.MeasurementStore).save(measurement)

    /** Saves each measurement of ads in the store, one after another, off the main thread. */
    suspend fun submitAds(ads: List<*>?) {
        for (item in ads.orEmpty()) {
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) { save(item as com.garlano.mytunerlib.model.Measurement) }
        }
    }

    /** The newest measurement the store loads for params, or null when it has none. */
    suspend fun loadAds(params: com.garlano.mytunerlib.model.location.tracking.TrackProgress?): com.garlano.mytunerlib.model.Measurement? =
        (a as com.garlano.mytunerlib.stationsearch.MeasurementStore).load(params!!).first().maxByOrNull { it.endTime }

    fun onPlaybackStopped() {
        Timber.d("Playback stopped: no ad is tied to it (%s)", a)
    }

    /** Drops the reference to the service it served. */
    fun release() {
        a = null
    }

    companion object {
        private const val PERSONALIZED_ADS_KEY = "pref_other_consent_personalized_ads"

        /** The personalised-ads choice saved earlier, or null when none was saved. */
        @JvmStatic
        fun savedConsent(): Boolean? {
            val prefs = v.b(BaseApplication.instance)
            return if (prefs.contains(PERSONALIZED_ADS_KEY)) prefs.getBoolean(PERSONALIZED_ADS_KEY, true) else null
        }
    }
}
