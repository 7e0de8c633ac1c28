/*
 * BaseApplication is the process-wide application object, and its onCreate does all of the app's
 * startup work in a fixed order: it sets the static instance, seeds default preferences, clears
 * any leftover sleep timer, initialises the API clients and analytics, wires consent, ads and
 * billing, and registers lifecycle observers. Background jobs are started on GlobalScope partway
 * through, and each one reads fields assigned earlier in onCreate, so moving an assignment below
 * its launch can hand a job an uninitialised lateinit. The database getter opens a DaoSession on
 * demand and reopens it if it was closed.
 */
package com.garlano.ituner

import android.Manifest
import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.sqlite.SQLiteDatabase
import android.net.ConnectivityManager
import android.os.Bundle

import androidx.appcompat.app.P
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PendingPurchasesParams
import com.garlano.coreprovider.billing.PlayBillingManager
import com.garlano.coreprovider.consent.ConsentManager
import com.garlano.gamesapi.GamesApi
import com.garlano.ituner.ad.AdManager
import com.garlano.ituner.ad.stats.AdsRatioStats
import com.garlano.ituner.ad.usecase.AdsUseCase
import com.garlano.ituner.ad.usecase.AnalyticsLtvUseCase
import com.garlano.ituner.application.foreground.AppForegroundListener
import com.garlano.ituner.managers.analytics.AnalyticsManager
import com.garlano.ituner.managers.analytics.internal.FirebaseAnalyticsTracker
import com.garlano.ituner.repositories.hometabs.HomeTabsRepository
import com.garlano.ituner.utils.SleepTimerFinishedReceiver
import com.garlano.mytuner.dataprovider.api.MetadataClient
import com.garlano.mytuner.dataprovider.api.MyTunerApi
import com.garlano.mytuner.dataprovider.db.greendao.DaoSession
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.CountryRadiosForegroundListener
import com.tordato.countryradios.InAppProducts
import com.tordato.countryradios.analytics.AnalyticsTracker
import com.tordato.countryradios.screens.splash.SplashActivity
import com.tordato.radios.arabic.R
import com.google.android.gms.ads.AdActivity
import com.google.firebase.perf.metrics.Trace
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * onCreate casts this to CountryRadiosApplication, so every concrete subclass must be one, or
 * startup throws ClassCastException.
 */
abstract class BaseApplication : MultiDexApplication() {
    companion object {
        /**
         * Assigned as the first step of onCreate, and reading it before then throws
         * UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var instance: BaseApplication
    }

    /**
     * The lock that every read and replacement of cachedDatabase goes through.
     */
    val dbLock = Any()
    /**
     * Holds the current DaoSession, typed as Any and cast back on each read.
     */
    val cachedDatabase = AtomicReference<Any>()

    val database: DaoSession
        get() {
            // Holding the lock makes the check and the replacement one atomic step, so two threads
            // cannot both open a new session and overwrite each other's.
            synchronized(dbLock) {
                val localDatabase =
                    cachedDatabase.get() as DaoSession?
                if (localDatabase == null || !(localDatabase.database.rawDatabase as SQLiteDatabase).isOpen) {
                    val db = com.garlano.mytuner.dataprovider.db.greendao.DaoMaster.session(this)
                    cachedDatabase.set(db)
                    return db
                }
                return localDatabase
            }
        }

    // App Singletons
    lateinit var sessionStats: com.airbnb.lottie.network.d
    lateinit var analyticsManager: AnalyticsManager
    lateinit var appDataHelper: com.airbnb.lottie.network.c
    lateinit var billingManager: PlayBillingManager
    /**
     * Stays null until onCreate reaches the HomeTabsRepository assignment.
     */
    var homeTabsRepository: HomeTabsRepository? = null
    lateinit var consentManager: ConsentManager
    var gamesApi: GamesApi = GamesApi
    /**
     * Created near the end of onCreate but not started there; it is null before then.
     */
    var appCreatedTrace: Trace? = null

    // Delegated lazy initializations
    val sharedPreferencesLazy: Lazy<SharedPreferences> =
        lazy { getSharedPreferences(androidx.compose.runtime.snapshots.v.c(this), 0) }
    /**
     * Computed once on first access, and cast to Moshi at each use, so MyTunerApi, MetadataClient
     * and HomeTabsRepository all receive the same instance.
     */
    val moshiLazy = lazy(androidx.compose.runtime.H(9))

    /**
     * Returns the manifest meta-data bundle, or null if the package lookup fails or no meta-data
     * is declared.
     */
    val metaData: Bundle?
        get() {
            return try {
                val ai: ApplicationInfo = packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                ai.metaData
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            }
        }

    /**
     * Yields "" both when versionName is null and when the lookup throws NameNotFoundException.
     */
    fun getVersionName(): String {
        return try {
            com.facebook.appevents.codeless.i.b(this).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    /**
     * True only when there is an active network and it reports itself connected; no active network
     * gives false.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            applicationContext.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }

    override fun onCreate() {
        super.onCreate()
        instance = this

        com.google.firebase.remoteconfig.b.e().c()
        com.google.firebase.crashlytics.b.a().b("MyApplication onCreate()")

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleLogger())

        try {
            // The size works out to 5 * 1024 * 1024 = 5,242,880 bytes, and the toLong() on 1024
            // makes the whole product a Long.
            val okHttp3Downloader = OkHttp3Downloader(this, 5 * 1024 * 1024.toLong())
            // Picasso throws IllegalStateException if a singleton is already set, and that case
            // falls back to the default downloader with a warning.
            Picasso.setSingletonInstance(
                Picasso.Builder(this).downloader(okHttp3Downloader).build()
            )
        } catch (e: IllegalStateException) {
            timber.log.Timber.w("Could not customize Picasso downloader, using default parameters")
        }

        // Reading these static fields initializes their classes
        androidx.appcompat.app.AppCompatDelegate.getDefaultNightMode()
        androidx.appcompat.app.AppCompatDelegate.isCompatVectorFromResourcesEnabled()

        val preferencesName = androidx.compose.runtime.snapshots.v.c(this)
        // The marker flag lives in its own file, so the preference XML is inflated into the main
        // preferences file only once, until app data is cleared.
        val prefs = getSharedPreferences("_has_set_default_values", 0)
        if (!prefs.getBoolean("_has_set_default_values", false)) {
            val preferenceInflater = androidx.preference.PreferenceManager(this)
            preferenceInflater.sharedPreferencesName = preferencesName
            preferenceInflater.inflateFromResource(this, R.xml.preferences, null)
            prefs.edit().putBoolean("_has_set_default_values", true).apply()
        }

        val sharedPreferences = sharedPreferencesLazy.value
        val alarmTimePrefKey = getString(R.string.pref_key_alarm_time)
        // Presence is checked first so that values the user has already set are never overwritten;
        // only missing keys receive the defaults "08:00" and 15.
        val alarmTimeKey = sharedPreferences.contains(alarmTimePrefKey)
        val sleepTimerPrefKey = getString(R.string.pref_key_sleep_timer_duration)
        val sleepTimerKey = sharedPreferences.contains(sleepTimerPrefKey)

        val editor = getSharedPreferences(androidx.compose.runtime.snapshots.v.c(this), 0).edit()
        if (!(alarmTimeKey)) {
            editor.putString(alarmTimePrefKey, "08:00")
        }
        if (!(sleepTimerKey)) {
            editor.putInt(sleepTimerPrefKey, 15)
        }
        editor.apply()

        // Finds this process's name by matching the pid; it stays null if the process list is null
        // or has no match.
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val pid = android.os.Process.myPid()
        var currentProcName: String? = null
        val processes = activityManager.runningAppProcesses
        if (processes != null) {
            for (process in processes) {
                if (process.pid == pid) {
                    currentProcName = process.processName
                    break
                }
            }
        }

        // Only in the main process, and only when a start timestamp is stored, a sleep timer from
        // an earlier run is torn down: the alarm, the PendingIntent and the notification are
        // cancelled, and the timestamp is reset to 0 so later starts skip this block.
        if (currentProcName == "com.tordato.radios.arabic" &&
            org.slf4j.helpers.h.o(this, R.string.pref_key_sleep_timer_started_timestamp, 0L) != 0L
        ) {
            val timerPreferences = sharedPreferencesLazy.value
            val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
            val intent = Intent(this, SleepTimerFinishedReceiver::class.java)
            intent.action = "com.tordato.action.ACTION_STOP_TIMER"
            // AlarmManager.cancel only removes an alarm whose PendingIntent matches this one by
            // request code and by Intent (component and action).
            val broadcast = PendingIntent.getBroadcast(this, 29509, intent, 335544320)
            val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            alarmManager.cancel(broadcast)
            broadcast.cancel()
            notificationManager.cancel(3)
            timber.log.Timber.i("Cancel sleep timer")
            val timerEditor = timerPreferences.edit()
            timerEditor.putLong(getString(R.string.pref_key_sleep_timer_started_timestamp), 0L)
            timerEditor.apply()
        }

        com.moloco.sdk.internal.publisher.F.c(this)

        MyTunerApi.initialize(this@BaseApplication, moshiLazy.value as com.squareup.moshi.Moshi)

        MetadataClient.initialize(
            this@BaseApplication,
            getString(R.string.metadata_api_secret),
            moshiLazy.value as com.squareup.moshi.Moshi
        )

        // Must be assigned before FirstSessionTracker is launched, because that job reads
        // sessionStats.
        sessionStats = com.airbnb.lottie.network.d(this, 18)
        // Each start of the app is one more session.
        org.slf4j.helpers.h.G(R.string.pref_key_other_sessions_count, this, sessionStats.getOtherSessionsCount() + 1)

        val application = this as CountryRadiosApplication
        // These activity classes are placed in the foreground listener's excludedActivities list.
        val excludedActivities = listOf(SplashActivity::class.java, AdActivity::class.java)
        val foregroundListener = CountryRadiosForegroundListener(application)
        foregroundListener.excludedActivities = excludedActivities
        application.registerActivityLifecycleCallbacks(
            AppForegroundListener(foregroundListener, foregroundListener)
        )
        // Must exist before FirstSessionTracker runs, which sends through
        // analyticsManager.listeners.
        analyticsManager = AnalyticsManager(
            listOf(
                FirebaseAnalyticsTracker(
                    application
                ), AnalyticsTracker()
            )
        )

        // Assigned here because it is published to d.e_3 further down, before LocationCacheJob
        // starts.
        appDataHelper = com.airbnb.lottie.network.c(this, 17)

        // Runs on the IO dispatcher, after both sessionStats and analyticsManager have been
        // assigned, since the job uses both.
        GlobalScope.launch(Dispatchers.IO) {
            FirstSessionTracker(this@BaseApplication)()
        }

        // Missing meta-data is fatal: an Error is thrown and application startup aborts.
        val metaData =
            metaData ?: throw Error("could not access metadata")

        // Either value is null when its manifest key is absent, and the null is stored as is.
        val codename = metaData.getString(getString(R.string.manifest_key_app_def_codename))
        val appUrlKey = metaData.getString(getString(R.string.manifest_key_app_def_app_url))

        // Assigned before LocationCacheJob is launched below.
        com.facebook.appevents.internal.d.a_4 = codename
        com.facebook.appevents.internal.d.b_4 = appUrlKey
        com.facebook.appevents.internal.d.e_3 = appDataHelper

        GlobalScope.launch(Dispatchers.IO) {
            LocationCacheJob(this@BaseApplication)()
        }

        // The flag defaults to true, so on the first launch it is turned off and the launch time
        // is recorded once.
        if (org.slf4j.helpers.h.m(this, R.string.pref_key_is_first_launch, true)) {
            org.slf4j.helpers.h.F(this, R.string.pref_key_is_first_launch, false)
            org.slf4j.helpers.h.H(this, R.string.pref_key_first_launch_time, System.currentTimeMillis())
        }

        // Restores the ad ratio counters into the static AdsRatioStats, and each counter defaults
        // to 0 when it is unset.
        val adRatios = sharedPreferencesLazy.value
        AdsRatioStats.totalSuccessfulPlays =
            adRatios.getLong("pref_ads_ratio_total_successful_plays", 0)
        AdsRatioStats.totalInterstitials =
            adRatios.getLong("pref_ads_ratio_total_interstitials", 0)
        AdsRatioStats.totalSessions =
            adRatios.getLong("pref_ads_ratio_total_sessions", 0)
        AdsRatioStats.currentSessionInterstitials =
            adRatios.getInt("pref_ads_ratio_current_session_interstitials", 0)
        // The stored value is comma-separated integers, for example "1,0,2,1,0" gives [1,0,2,1,0];
        // a missing string (the !! throws) or any non-integer entry such as "1,,2" fails, and the
        // default array is used instead.
        val result = runCatching {
            val prefs = adRatios.getString("pref_ads_ratio_last_five_sessions", null)
            prefs!!.split(',').map(String::toInt).toIntArray()
        }
        AdsRatioStats.lastFiveSessions =
            if (result.isFailure) AdsRatioStats.defaultLastFiveSessions else result.getOrThrow()
        // Reads -1 when no index has been stored.
        AdsRatioStats.nextWriteIndex =
            adRatios.getInt("pref_ads_ratio_next_write_index", -1)

        val totalSessions = AdsRatioStats.totalSessions
        // Both rates guard against division by zero; for example, 30 plays over 12 sessions gives
        // 2.5, while 0 sessions gives 0.0.
        val playsSessionRate =
            if (totalSessions <= 0L) 0.0f else AdsRatioStats.totalSuccessfulPlays.toFloat() / totalSessions
        val totalInterstitials = AdsRatioStats.totalInterstitials
        val interstitialsSessionRate =
            if (totalSessions > 0L) totalInterstitials.toFloat() / totalSessions else 0.0f
        // average() yields NaN when there is no recorded session
        val interstitialAverage =
            AdsRatioStats.lastFiveSessions.average().toFloat()

        val trackers = analyticsManager.listeners
        // Each statistic is passed with its key and the listeners list; the rates go through
        // AnalyticsManager.formatRange, and the interstitial count is passed as its raw number
        // string.
        com.facebook.appevents.ml.f.f(
            "plays_sessions_rate",
            AnalyticsManager.formatRange(playsSessionRate),
            trackers
        )
        com.facebook.appevents.ml.f.f(
            "interstitials_count",
            totalInterstitials.toString(),
            trackers
        )
        com.facebook.appevents.ml.f.f(
            "interstitials_rate",
            AnalyticsManager.formatRange(interstitialsSessionRate),
            trackers
        )
        com.facebook.appevents.ml.f.f(
            "interstitial_rate_last_5",
            AnalyticsManager.formatRange(interstitialAverage),
            trackers
        )

        // Created before its listeners are added and before AdManager receives it in the block
        // below.
        consentManager = ConsentManager(this)
        // The consent reaches InMobi (0), Mintegral (1), Tappx (2) and the analytics (3).
        for (mode in 0..3) consentManager.addListener(TrackingConsentListener(this, mode))

        registerActivityLifecycleCallbacks(ConsentActivityCallbacks(this))
        val consentManager = consentManager
        val analyticsManager = analyticsManager
        val metaDataBundle = this.metaData

        // All the AdManager fields are set under the AdManager lock, and onCmpChanged is called
        // last, after the preferences and both use cases are in place.
        synchronized(AdManager) {
            AdManager.consentManager = consentManager
            val adSettings = androidx.media3.exoplayer.hls.playlist.d(0)
            adSettings.a_4 = resources
            adSettings.b_4 = getSharedPreferences(androidx.compose.runtime.snapshots.v.c(this), 0)
            AdManager.preferences = adSettings
            val adSetupUseCase = AdsUseCase(this@BaseApplication, metaDataBundle)
            AdManager.adUseCase = adSetupUseCase
            adSetupUseCase.applyMibeFenConfig()
            // This reads AdManager.preferences, which is assigned a few lines above, so the two
            // statements cannot be swapped.
            AdManager.analyticsLtvUseCase = AnalyticsLtvUseCase(
                AdManager.preferences, analyticsManager
            )
            AdManager.onCmpChanged()
        }

        // With no dispatcher given, this job runs on Dispatchers.Default, and it starts only after
        // consentManager and AdManager are set up.
        GlobalScope.launch {
            ConsentSetupJob(this@BaseApplication)()
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppOpenLifecycleObserver())

        // Falls back to an empty string when either the meta-data or the key is missing.
        val billingPublicKey: String =
            this.metaData?.getString(getString(R.string.manifest_key_app_def_billing_public_key)).orEmpty()

        billingManager = PlayBillingManager(this, InAppProducts.products, billingPublicKey)
        val connectionCallback = P(this, 12)
        // With a blank key, no BillingClient is built and no connection is started, but the
        // listener below is still added.
        if (!billingManager.publicKey.isBlank()) {
            // Any existing scope is passed to F.l before a new scope replaces it.
            val previousScope = billingManager.coroutineScope
            if (previousScope != null) {
                kotlinx.coroutines.F.l(previousScope, "Creating new billing connection")
            }
            billingManager.coroutineScope = kotlinx.coroutines.F.b(kotlinx.coroutines.F.e())
            // Pending purchases are enabled for one-time products only.
            val params = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            billingManager.billingClient = BillingClient.newBuilder(billingManager.context)
                .setListener(billingManager.purchasesUpdatedListener)
                .enablePendingPurchases(params)
                .build()
            timber.log.Timber.d("Initializing billing client...")
            // Assigned before startConnection is called, so it is already in place when the
            // connection state listener is handed to the client.
            billingManager.connectionCallback = connectionCallback
            billingManager.billingClient.startConnection(billingManager.billingClientStateListener)
        }
        billingManager.addListener(AppOpenDispatcher(this, 0))

        registerActivityLifecycleCallbacks(BillingActivityCallbacks(this))

        homeTabsRepository = HomeTabsRepository(this, moshiLazy.value as com.squareup.moshi.Moshi)

        application.initializeGeneralConsent()

        gamesApi = GamesApi

        GlobalScope.launch {
            GamesApiInitJob(this@BaseApplication)()
        }

        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleObserver(this))

        appCreatedTrace = Trace.create("APP_CREATED_TO_PLAY_CLICKED_V2")

        // The first tracker starts with the flag set to true and the counter at 0; the second
        // tracker below gets its own counter and a flag that starts false, so the two share no
        // state.
        val analyticsManager_previousInteractedPlaying = AtomicBoolean(true)
        val analyticsManager_foregroundActivityCount = AtomicInteger(0)
        registerActivityLifecycleCallbacks(
            ActivityStartTracker(
                analyticsManager_previousInteractedPlaying,
                this@BaseApplication,
                analyticsManager_foregroundActivityCount
            )
        )

        // The event handler is set under the AdManager lock, whereas appContext on the next line
        // is assigned outside it.
        val f = org.greenrobot.eventbus.f(this as Any)
        synchronized(AdManager) {
            AdManager.eventHandler = f
        }
        AdManager.appContext = this

        val activityCounter = AtomicInteger(0)
        var allowInterstitial = AtomicBoolean(false)
        registerActivityLifecycleCallbacks(
            ActivityStartTracker(
                activityCounter, allowInterstitial, this
            )
        )

        // Picks the strongest granted location permission, checking FINE first, then COARSE, and
        // otherwise "REJECTED", and reports it as CURRENT_LOCATION.
        val location =
            if (androidx.core.content.ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                "FINE"
            } else if (androidx.core.content.ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                "COARSE"
            } else {
                "REJECTED"
            }
        if (location.isNotEmpty()) {
            com.facebook.appevents.ml.f.f("CURRENT_LOCATION", location, analyticsManager.listeners)
        }
    }
}
