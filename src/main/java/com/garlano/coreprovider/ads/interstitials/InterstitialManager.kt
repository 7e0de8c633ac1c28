/*
 * Keeps one InterstitialRequestInfo per configured ad unit and decides when each may load and when
 * one is shown. Construction resets the zapping click count and rolls the per-session ad counters.
 * applyFrequencyCaps clears stale cap counters and calls loadIfAllowed for each ad, which applies
 * reload and throttle rules before loadAd checks the caps and starts the network load. onZapping
 * counts clicks and calls show with the best loaded ad. Loads and shows do nothing until started
 * is true and activity is set, and reset clears both the session state and every pending retry.
 */
package com.garlano.coreprovider.ads.interstitials

import android.app.Activity
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import com.garlano.coreprovider.ads.domain.CapDuration
import com.garlano.coreprovider.ads.domain.FrequencyCapPrefsCounter
import com.garlano.coreprovider.ads.domain.InterstitialAdsConfiguration
import com.garlano.coreprovider.ads.domain.RemoteFrequencyCap
import com.garlano.coreprovider.ads.listeners.AdEventListener
import com.garlano.coreprovider.consent.ConsentManager
import com.garlano.ituner.ad.AdManager
import com.garlano.ituner.ad.stats.AdsRatioStats
import com.garlano.ituner.ad.stats.AllStatsSaver
import com.garlano.ituner.ad.stats.InterstitialStatsSaver
import com.tordato.radios.arabic.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class InterstitialManager(
    @JvmField val enabled: Boolean,
    val adConfigStore: androidx.compose.runtime.internal.b,
    val analytics: com.google.firebase.perf.logging.b,
    val consentManager: ConsentManager,
    @JvmField val adStore: androidx.media3.exoplayer.hls.playlist.d,
    val adNetworkConfig: AdManager,
    @JvmField val adListener: AdEventListener,
) {
    val lock = Any()
    /**
     * Bound to the looper of the constructing thread, and Looper.myLooper()!! throws when that
     * thread has none. Retries are posted with their request as token, so they can be cancelled
     * one request at a time.
     */
    val handler = Handler(Looper.myLooper()!!)

    var adList: ArrayList<InterstitialRequestInfo>

    var activity: Activity? = null

    var started = false
    var loadState = 1
    @JvmField
    var sessionJustStarted: Boolean = true

    /** The origin of a show asked for while nothing was loaded (1: none waits); InterstitialLoadCallback serves it. */
    @JvmField
    var pendingShowRequest = 1

    /** Whether a waiting show may be served: only while the manager runs. */
    val canShow: Boolean get() = started

    /**
     * Priority is 100 minus the nickname's position in the priority list: with priorities ["a",
     * "b"], "a" gets 100 and "b" gets 99. A nickname not in the list gets null, so loadAd skips it
     * and getBestLoadedAd never picks it; a duplicated nickname takes its first position.
     */
    fun buildAdItems(): ArrayList<InterstitialRequestInfo> {
        @Suppress("UNCHECKED_CAST")
        val configs = synchronized(adConfigStore) { adConfigStore.e as List<InterstitialAdsConfiguration> }
        @Suppress("UNCHECKED_CAST")
        val priorities = synchronized(adConfigStore) { adConfigStore.f_3 as List<String> }

        return configs.mapTo(ArrayList(configs.size)) {
            val rawIndex = priorities.indexOf(it.nickname)

            InterstitialRequestInfo(
                it.adUnitId,
                it.nickname,
                if (rawIndex == -1) null else 100 - rawIndex
            )
        }
    }

    init {
        // Reset clicks
        val prefs = adStore.b_4 as SharedPreferences?
        if (prefs != null) {
            val editor = prefs.edit()
            editor.putInt((adStore.a_4 as Resources).getString(R.string.pref_key_other_zapping_click_count), 0)
            editor.apply()
        }

        adList = buildAdItems()

        // A new manager starts a new ad session: the last session's interstitials go into the last
        // five sessions, and every ad-ratio counter is saved.
        if (AdsRatioStats.totalSessions > 0) {
            // A negative write index is clamped to 0, and copyOf(5) makes the history exactly five
            // slots long. The index wraps, so after writing slot 4 the next session writes slot 0.
            // The first session has nothing to record, hence the totalSessions check.
            val index = max(AdsRatioStats.nextWriteIndex, 0)
            AdsRatioStats.lastFiveSessions = AdsRatioStats.lastFiveSessions.copyOf(5).also { it[index] = AdsRatioStats.currentSessionInterstitials }
            AdsRatioStats.nextWriteIndex = (index + 1) % 5
        }
        AdsRatioStats.totalSessions++
        AdsRatioStats.currentSessionInterstitials = 0
        // The counters are written on the IO dispatcher, off the constructing thread.
        if (prefs != null) GlobalScope.launch(Dispatchers.IO) { AllStatsSaver(prefs)() }
    }

    // Retries a failed load after a delay; gives up from the third attempt on
    fun scheduleRetry(d: InterstitialRequestInfo) {
        val activity = activity ?: return
        val listener = androidx.media3.exoplayer.hls.playlist.d(this, d)
        val loadAttempts = d.loadAttempts
        // With loadAttempts 0 or 1 the retry waits 3000 ms, with 2 it waits 10000 ms, and with 3
        // or more no retry is posted. A fresh listener is made for each retry.
        val delayMs = when {
            loadAttempts <= 1 -> 3000L
            loadAttempts >= 3 -> {
                timber.log.Timber.d("Stopped retrying interstitial \"${d.label}\" at loadAttempts=$loadAttempts.")
                return
            }
            else -> 10000L
        }
        handler.postAtTime({ loadAd(activity, d, listener) }, d, SystemClock.uptimeMillis() + delayMs)
    }

    fun applyFrequencyCaps(reset: Boolean) {
        // With reset, every pending retry is dropped before the ads are loaded again.
        if (reset) {
            // Clear the handler
            handler.removeCallbacksAndMessages(null)
        }

        val frequencyCaps = AdManager.adUseCase.frequencyCaps
        val capEnforced = frequencyCaps.any { it.isCapEnforced() }

        // Remove old session counters.
        // If frequency capping is not enforced, remove any existing record for the store counter.
        // If a key is not in the list above, it means that frequency capping is disabled for it.

        val report = adList

        val now = System.currentTimeMillis()

        // Check if we have a valid capping for the "all" label
        val maxResponsesPerSession = adStore.w("all")
        // The shared "all" counter is deleted when no cap is enforced or when it exists and has
        // expired; && binds tighter than ||, so an expired counter goes even while caps are
        // enforced.
        if (!capEnforced || maxResponsesPerSession != null && now >= maxResponsesPerSession.timeExpirationMs) {
            adStore.t("all")
        }

        // Clear "individual" ad caps
        report.forEach {
            // A per-ad counter is kept only while it is unexpired and some cap still names this
            // ad's placementName; otherwise it is deleted.
            val sessionImpressions = adStore.w(it.label)

            if (sessionImpressions == null) {
                // No counter stored for this ad
            } else {
                if (now >= sessionImpressions.timeExpirationMs) {
                    // Expired counter
                    adStore.t(it.label)
                } else {
                    // Only remove ad reports for fields that do not have frequency capping anymore!
                    if (!frequencyCaps.any { c -> c.adUnit == it.placementName }) {
                        adStore.t(it.label)
                    }
                }
            }
        }

        adList.forEach {
            // Every ad is then offered a load with the same reset flag, after the counters above
            // are cleaned.
            loadIfAllowed(reset, it)
        }
    }

    /**
     * Decides from the request's state whether to load now. Reset and STOPPED clear the request
     * and load; LOADING does nothing; LOADED reloads only after 3,600,000 ms, so an ad loaded 59
     * minutes ago is kept. LOAD_ERROR with 3 or more attempts waits five minutes from
     * loadingStartedMs; toMinutes truncates, so 4 min 59 s still counts as 4 and is throttled.
     * Fewer failed attempts fall through and load at once.
     */
    fun loadIfAllowed(reset: Boolean, d: InterstitialRequestInfo) {
        val activity = activity ?: return
        val now = System.currentTimeMillis()
        when {
            // Reset was called. Force-reset!
            reset -> d.reset()

            d.state == InterstitialRequestInfo.State.STOPPED -> d.reset()

            // Already loading
            d.state == InterstitialRequestInfo.State.LOADING -> return

            // Reload a loaded ad at most once per hour
            d.state == InterstitialRequestInfo.State.LOADED -> {
                // LOADED relies on successTimeMs being set; the !! throws if it is null.
                if (now - d.successTimeMs!! < 3600000L) {
                    return
                }
            }

            // After 3 failed attempts, wait 5 minutes before trying again
            d.state == InterstitialRequestInfo.State.LOAD_ERROR -> {
                if (d.loadAttempts >= 3) {
                    val elapsed = now - d.loadingStartedMs
                    if (TimeUnit.MILLISECONDS.toMinutes(elapsed) < 5) {
                        timber.log.Timber.d("Throttled interstitial request (${d.label}) from LOAD_ERROR")
                        return
                    } else {
                        d.reset()
                    }
                }
            }
        }

        // Drops any retry still pending for this request so it does not load twice.
        handler.removeCallbacksAndMessages(d)
        loadAd(activity, d, androidx.media3.exoplayer.hls.playlist.d(this, d))
    }

    /**
     * interstitial!! throws for a request that never had an interstitial assigned; onZapping only
     * passes requests where it is set.
     */
    fun show(interstitialRequest: InterstitialRequestInfo, origin: Int) {
        if (!started) return

        val activity = activity ?: return

        val requestedAd = interstitialRequest.interstitial!!.loadedAd

        // The forced reload passes through loadIfAllowed's reset branch, so the request's state is
        // cleared before loading.
        if (requestedAd == null) {
            // With nothing loaded yet, a forced reload runs instead of a show; the show waits for it.
            pendingShowRequest = origin
            loadIfAllowed(true, interstitialRequest)
        } else {
            requestedAd.show(activity)

            // The session's first interstitial has been shown
            sessionJustStarted = false
            // Both the session and the all-time counters count the shown ad, and the zapping
            // clicks restart from zero below.
            AdsRatioStats.currentSessionInterstitials++
            AdsRatioStats.totalInterstitials++

            // Clear clicks
            val prefs = adStore.b_4 as SharedPreferences?
            if (prefs != null) {
                val editor = prefs.edit()
                editor.putInt((adStore.a_4 as Resources).getString(R.string.pref_key_other_zapping_click_count), 0)
                editor.apply()
                GlobalScope.launch(Dispatchers.IO) { InterstitialStatsSaver(prefs)() }
            }

            // Origin 2 is logged as Zapping, 3 as Timer and 1 as None.
            timber.log.Timber.d("Showing interstitial! (name=${interstitialRequest.label}, origin=${when(origin) {
                2 -> "Zapping"
                3 -> "Timer"
                1 -> "None"
                else -> "null"
            }}, priority=${interstitialRequest.priority})")

            // Notify the listener on the main thread
            Handler(Looper.getMainLooper()).post { adListener.stopAlarm() }
        }
    }

    /**
     * A station was switched to: one more zapping click. An interstitial is asked for once the
     * session just started, or once the clicks and the time since the last one reach the remote
     * values (either or both, ADS_RULE_CLICKS_AND_TIME), past the time to the first interstitial:
     * the best loaded ad, else the first requested one, which then shows once it loads.
     */
    fun onZapping() {
        val prefs = adStore.b_4 as SharedPreferences? ?: return
        val key = (adStore.a_4 as Resources).getString(R.string.pref_key_other_zapping_click_count)
        // The click is counted and saved before any check, so it stays counted when no ad is
        // shown.
        val clicks = prefs.getInt(key, 0) + 1
        prefs.edit().putInt(key, clicks).apply()
        val now = System.currentTimeMillis()
        logNextInterstitial(now)
        val recordTime = adStore.I()
        val enoughClicks = clicks >= com.google.firebase.perf.logging.b.u()
        val enoughTime = recordTime != -1L && now - recordTime >= com.google.firebase.perf.logging.b.v()
        // Example: with u() = 5, v() = 300000 and the fifth click 200 s after the recorded time,
        // t() = 2 requires both and gives not due, while any other mode gives due on clicks alone.
        // A recorded time of -1 never counts as enough time.
        val due = sessionJustStarted ||
            if (com.google.firebase.perf.logging.b.t() == 2) enoughClicks && enoughTime else enoughClicks || enoughTime
        if (!due || !canShowFirstInterstitial(now)) return
        val request = getBestLoadedAd() ?: adList.firstOrNull { it.interstitial != null } ?: return
        show(request, 2)
    }

    /**
     * The comparison is strict, so among equal priorities the earliest in adList wins: priorities
     * 99, 100, 100 pick the first 100.
     */
    fun getBestLoadedAd(): InterstitialRequestInfo? {
        // Take the loaded ad with the highest priority
        val ads = this.adList.filter { it.interstitial != null && it.state == InterstitialRequestInfo.State.LOADED && it.priority != null }
        var best: InterstitialRequestInfo? = null
        ads.forEach {
            if (best == null || best!!.priority!! < it.priority!!)
                best = it
        }
        return best
    }

    /**
     * The "all" counter is read only when some cap is enforced, and the ad's own counter only when
     * below the total cap and a cap names this placementName. A counter allows loading when it is
     * absent or expired, or when currentImpressions < maxImpressions: max 3 with 3 counted and
     * unexpired blocks the load. These checks read the counters but never raise them.
     */
    fun loadAd(activity: Activity, d: InterstitialRequestInfo, adListener: androidx.media3.exoplayer.hls.playlist.d) {
        if (!started) return

        // Apply the total frequency cap and the cap of this ad unit
        val frequencyCaps = AdManager.adUseCase.frequencyCaps
        val capEnforced = frequencyCaps.firstOrNull { it.isCapEnforced() }
        val frequencyCap = frequencyCaps.firstOrNull { it.adUnit == d.placementName }

        val now = System.currentTimeMillis()

        // Check global cap
        val maxResponsesPerSession = if (capEnforced != null) adStore.w("all") else null
        val belowTotalCap = maxResponsesPerSession == null ||
                now >= maxResponsesPerSession.timeExpirationMs ||
                maxResponsesPerSession.currentImpressions < maxResponsesPerSession.maxImpressions

        // Check ad cap
        val sessionImpressions = if (belowTotalCap && frequencyCap != null) adStore.w(d.label) else null
        val belowAdCap = sessionImpressions == null ||
                now >= sessionImpressions.timeExpirationMs ||
                sessionImpressions.currentImpressions < sessionImpressions.maxImpressions

        if (!belowTotalCap || !belowAdCap) {
            timber.log.Timber.d("Ignoring interstitial request for nickname=${d.label} (reached frequency cap)")
            return
        }

        // An ad without a priority is skipped without a log or a failure report.
        val priority = d.priority ?: return

        timber.log.Timber.d("Loading interstitial for \"${d.label}\" (priority=$priority)")

        try {
            val interstitial =
                adConfigStore.s(d.label)

            interstitial.loadAd(
                activity,
                consentManager.nonPersonalizedAds(),
                adListener,
                adNetworkConfig
            )

            // AdMobInterstitial posts the network request to the main looper, so when this runs on
            // the main thread these fields are set before the load callback can run.
            d.state = InterstitialRequestInfo.State.LOADING
            d.loadAttempts++
            d.interstitial = interstitial
            d.loadingStartedMs = System.currentTimeMillis()
            d.successTimeMs = null
        } catch (e: Exception) {
            timber.log.Timber.e(e, "Error when loading interstitial for \"${d.label}\"")
            adListener.M()
        }
    }

    @Synchronized
    fun updateAds() {
        var shouldReset = false

        val reportOld = synchronized(lock) {
            val previous = adList
            val reportNew = buildAdItems()

            run {
                if (previous.isEmpty() && reportNew.isEmpty() ||
                    previous.size != reportNew.size
                ) {
                    adList = reportNew
                    shouldReset = true
                    return@run
                }

                for (i in previous.indices) {
                    val a = previous[i]
                    val b = reportNew[i]

                    if (a.placementName != b.placementName ||
                        a.priority != b.priority
                    ) {
                        adList = reportNew
                        shouldReset = true
                        return@run
                    }
                }
            }

            previous
        }

        if (shouldReset) {
            reportOld.forEach { it.reset() }
            if (started && activity != null) {
                applyFrequencyCaps(reset = false)
            }
        }
    }

    @Synchronized
    fun reset() {
        adList.forEach { it.reset() }
        handler.removeCallbacksAndMessages(null)
        loadState = 1
        started = false
        pendingShowRequest = 1

        sessionJustStarted = true
    }

    /**
     * Example: u() = 5 with 3 clicks gives 2 clicks left; v() = 300000 with 120000 ms since the
     * recorded time gives 180 seconds left. No recorded time (-1) gives Long.MAX_VALUE seconds.
     */
    fun logNextInterstitial(now: Long) {
        val interstitialClicks = com.google.firebase.perf.logging.b.u()
        val interstitialIntervalMs = com.google.firebase.perf.logging.b.v()
        val prefs = adStore.b_4 as SharedPreferences?
        val clicks = if (prefs != null) {
            prefs.getInt((adStore.a_4 as Resources).getString(R.string.pref_key_other_zapping_click_count), 0)
        } else {
            0
        }
        val recordTime = adStore.I()

        val clicksLeft = max(0, interstitialClicks - clicks)
        val secondsLeft =
            if (recordTime == -1L) Long.MAX_VALUE else max(0L, interstitialIntervalMs - (now - recordTime)) / 1000

        if (sessionJustStarted) {
            timber.log.Timber.d("Next interstitial at: now (session just started)")
        } else {
            // t() = 1 is logged as OR and 2 as AND, as in onZapping; any other value throws
            // NoWhenBranchMatchedException, but only once the session has passed its first
            // interstitial.
            val mode = when (com.google.firebase.perf.logging.b.t() - 1) {
                0 -> "OR"
                1 -> "AND"
                else -> throw NoWhenBranchMatchedException()
            }
            timber.log.Timber.d("Next interstitial at: $clicksLeft clicks left $mode $secondsLeft seconds left")
        }
    }

    // True if can show first interstitial
    fun canShowFirstInterstitial(now: Long): Boolean {
        // If first launch skip first interstitial
        val prefs = adStore.b_4 as SharedPreferences?
        val firstLaunchTime = if (prefs != null) {
            prefs.getLong((adStore.a_4 as Resources).getString(R.string.pref_key_first_launch_time), -1L)
        } else {
            -1L
        }
        if (firstLaunchTime != -1L && firstLaunchTime <= now) {

            val timeToFirstInterstitial = AdManager.getRemoteConfig().h.d("time_to_first_interstitial")
            // The remote value is used only when its source is remote or default; otherwise 600
            // seconds apply. Example: first launch 300 s ago with 600 s configured returns false.
            val frequencyCapImSeconds = if (timeToFirstInterstitial.b == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE || timeToFirstInterstitial.b == FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT) {
                timeToFirstInterstitial.c() // remote config returns seconds
            } else {
                600L
            }


            if (now - firstLaunchTime < frequencyCapImSeconds * 1000) {
                return false
            }
        }

        return true
    }

    companion object {
        /**
         * Returns the counter after one more impression: an expired or absent counter is restarted
         * from the remote cap first, and null means no cap applies.
         */
        fun computeFrequencyCap(
            counter: FrequencyCapPrefsCounter?,
            frequencyCap: RemoteFrequencyCap
        ): FrequencyCapPrefsCounter? {

            val ms = System.currentTimeMillis()

            // Restart the entry if it has expired
            val counterChecked = when {
                counter == null -> null
                ms < counter.timeExpirationMs -> counter
                else -> null
            }

            val newCounter = computeFrequencyWithRestart(counterChecked, frequencyCap, ms)

            // Return
            return newCounter
        }

        private fun computeFrequencyWithRestart(
            counterChecked: FrequencyCapPrefsCounter?,
            frequencyCap: RemoteFrequencyCap,
            ms: Long
        ): FrequencyCapPrefsCounter? {
            val counterRestarted = when {
                counterChecked != null -> {
                    counterChecked
                }
                else -> { // restart the capping if needed

                    if (frequencyCap.isCapEnforced()) {

                        val capPeriod = frequencyCap.capPeriod
                        val capPeriodValue = frequencyCap.capPeriodValue

                        // The period is converted to an absolute expiry: MINUTES with value 30 at
                        // time ms gives ms + 1,800,000. NO_CAPS or a null period yields no
                        // counter.
                        val capPeriodMs = when (capPeriod) {
                            CapDuration.NO_CAPS, null -> null
                            CapDuration.MINUTES -> TimeUnit.MINUTES.toMillis(capPeriodValue.toLong()) + ms
                            CapDuration.HOURS -> TimeUnit.HOURS.toMillis(capPeriodValue.toLong()) + ms
                            CapDuration.DAYS -> TimeUnit.DAYS.toMillis(capPeriodValue.toLong()) + ms
                        }

                        val counter = when {
                            capPeriodMs != null -> FrequencyCapPrefsCounter(
                                ms,
                                capPeriodMs,
                                frequencyCap.maxImpressions,
                                0
                            )
                            else -> null
                        }

                        counter
                    } else {
                        null
                    }
                }
            }


            // Increase the counter
            val newCounter =
                when {
                    counterRestarted == null -> {
                        null
                    }
                    else -> {
                        // The count is clamped at the maximum, so a counter at 3 of 3 stays at 3
                        // rather than growing; a restarted counter starts at 0 and is returned at
                        // 1.
                        val newCount =
                            min(counterRestarted.maxImpressions, counterRestarted.currentImpressions + 1)
                        FrequencyCapPrefsCounter(
                            counterRestarted.timeStartMs,
                            counterRestarted.timeExpirationMs,
                            counterRestarted.maxImpressions,
                            newCount
                        )
                    }
                }
            return newCounter
        }
    }
}
