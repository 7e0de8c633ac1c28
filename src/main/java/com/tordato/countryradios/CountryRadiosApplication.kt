/*
 * Sets up the app process at startup. Logging, crash reporting keys, the WebView data directory
 * and the playlist parser are set up in every process, but the rest runs only when
 * androidx.media3.common.audio.c.x(this) returns true. In that branch BaseApplication.onCreate
 * runs first, then remote config, ads, consent listeners, session tracking and the install
 * referrer are set up. Most SDK setup is launched on GlobalScope without being awaited, so its
 * order relative to later steps is not fixed. StartupTask supplies the lazily built
 * FacebookAnalytics (mode 0) and the mode 1 task handed over before super.onCreate.
 */
package com.tordato.countryradios

import android.app.Application
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.os.Build
import android.webkit.WebView
import androidx.lifecycle.N
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.garlano.coreprovider.consent.ConsentCallback
import com.garlano.coreprovider.consent.listeners.ConsentListener
import com.garlano.gamesapi.GamesApi
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.SdkConsentListener
import com.garlano.ituner.ad.AdManager
import com.garlano.ituner.ad.usecase.AdUseCase
import com.garlano.ituner.application.foreground.AppForegroundListener
import com.garlano.ituner.managers.analytics.AnalyticsListener
import com.garlano.ituner.utils.initializeSentry
import com.garlano.ituner.workers.APISyncWorker
import com.garlano.player.playlist.parser.ParserSetup
import com.tordato.countryradios.analytics.facebook.FacebookAnalytics
import com.tordato.countryradios.analytics.facebook.FacebookInitializer
import com.tordato.countryradios.remoteconfig.RemoteConfigManager
import com.tordato.radios.arabic.R
import com.tordato.utils.tracking.ManufacturerBlocklist
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import io.monedata.Monedata
import java.io.File
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import kotlin.text.v
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

class CountryRadiosApplication : BaseApplication() {

    /**
     * StartupTask mode 0 is the initializer, so FacebookAnalytics is built from string resources
     * on the first read of facebookAnalytics, not at construction; the typed getter casts the Any
     * result back.
     */
    @JvmField
    val facebookAnalyticsLazy: Lazy<Any> = lazy(StartupTask(this, 0))
    val facebookAnalytics: FacebookAnalytics
        get() = facebookAnalyticsLazy.value as FacebookAnalytics

    @JvmField
    val mutableState = N<com.garlano.mytuner.dataprovider.db.objects.Radio?>()
    /**
     * The same object as mutableState, exposed under the declared type.
     */
    @JvmField
    val state: N<com.garlano.mytuner.dataprovider.db.objects.Radio?> = mutableState

    /**
     * Assigned only inside the onCreate branch; reading it when that branch was skipped throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adUseCase: AdUseCase

    lateinit var remoteConfig : RemoteConfigManager

    /**
     * Called when the application is starting, before any activity, service,
     * or receiver objects (excluding content providers) have been created.
     */
    override fun onCreate() {
        // Debuggable builds plant DebugTree, all others plant ReleaseTree; planting comes first so
        // later Timber calls in onCreate are routed.
        if ((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            Timber.plant(Timber.DebugTree())
        } else {
            Timber.plant(ReleaseTree())
        }

        // Crashlytics collection outside the main process, Performance collection inside it
        if (!androidx.media3.common.audio.c.x(this)) {
            // Only when the check is false is the Firebase app set up explicitly here, before the
            // Crashlytics keys below use getInstance in both cases.
            FirebaseApp.initializeApp(this)
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        } else {
            FirebasePerformance.getInstance().setPerformanceCollectionEnabled(true)
        }

        // Additional Crashlytics keys
        FirebaseCrashlytics.getInstance().setCustomKey("Build.MANUFACTURER", Build.MANUFACTURER)
        FirebaseCrashlytics.getInstance().setCustomKey("Build.BRAND", Build.BRAND)
        FirebaseCrashlytics.getInstance().setCustomKey("Build.MODEL", Build.MODEL)

        if (androidx.media3.common.audio.c.x(this)) {
            getString(R.string.app_header_name)
        }

        // Secondary processes need their own WebView data directory
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName needs API 28, which the P guard ensures; the main
            // process, whose name equals packageName, keeps the default directory.
            val processName: String = Application.getProcessName()
            if (packageName != processName) {
                // The suffix must be set before any WebView is used in this process; for example a
                // process named "pkg:player" gets the suffix "pkg-player", since pathSeparatorChar
                // is ':' on Android.
                WebView.setDataDirectorySuffix(processName.replace(File.pathSeparatorChar, '-'))
            }
        }

        // Guards against initializing the parser a second time.
        if (ParserSetup.isInitialized() == false) {
            ParserSetup.initialize(this)
        }

        // Set in every process, before the branch, so instance is available even where the rest of
        // onCreate is skipped.
        instance = this
        if (androidx.media3.common.audio.c.x(this)) {
            com.facebook.appevents.codeless.i.t(StartupTask(this, 1))

            // BaseApplication.onCreate runs only on this branch and after the mode 1 task is
            // handed over, so everything below can use what it sets up, such as analyticsManager
            // and consentManager.
            super.onCreate()
            // The station sync runs once per start, when the API clients exist (APISyncWorker).
            WorkManager.getInstance(this).enqueue(OneTimeWorkRequestBuilder<APISyncWorker>().build())
            remoteConfig = RemoteConfigManager(this)
            // Read on the main thread before launching, so the coroutine gets this reference
            // rather than reading the property later.
            val analytics = analyticsManager
            GlobalScope.launch(Dispatchers.IO) {
                initializeSentry(this@CountryRadiosApplication, analytics)
            }

            runCatching { }.onFailure { error ->
                FirebaseCrashlytics.getInstance().recordException(error)
            }

            // This first read creates the FacebookAnalytics instance through the lazy initializer;
            // the SDK setup itself then runs on the IO dispatcher.
            if (facebookAnalytics.shouldInitialize()) {
                GlobalScope.launch(Dispatchers.IO) {
                    FacebookInitializer(this@CountryRadiosApplication).initialize()
                }
            }

            val defaultCountry = getString(R.string.cr_default_country)
            // A blank resource value leaves any stored default country untouched.
            if (defaultCountry.isNotBlank())
                org.slf4j.helpers.h.I(
                        BaseApplication.instance.applicationContext,
                        R.string.pref_key_default_country,
                        defaultCountry
                )

            GlobalScope.launch {
                GeoTruthInitializer().initialize()
            }

            // Assigned before the consent coroutines below are launched.
            adUseCase = AdUseCase(this@CountryRadiosApplication)

            GlobalScope.launch {
                adsConsentSyncCoroutine(this@CountryRadiosApplication)
            }

            if (androidx.media3.common.audio.c.x(this)) {
                GlobalScope.launch(Dispatchers.IO) {
                    consentAdsCoroutine(application = this@CountryRadiosApplication)
                }
            }

            kotlin.jvm.application = this
            kotlin.jvm.sharedString = "YOUR_MONEDATA_APP_KEY"

            if ("YOUR_MONEDATA_APP_KEY".isNotBlank()) {
                // On Android 10, Monedata is stopped for the listed manufacturers
                val manufacturers = ManufacturerBlocklist.manufacturers
                // Stops only when both hold: the device runs API 29 (Android 10) and any listed
                // manufacturer matches Build.MANUFACTURER; on every other device the SDK is
                // initialized with background location turned off.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q &&
                    manufacturers.any { manufacturer -> v.G(manufacturer, Build.MANUFACTURER) }) {
                    Monedata.stop(this)
                } else {
                    Monedata.initialize(this, "YOUR_MONEDATA_APP_KEY", true) { started -> Timber.d("Monedata initialized: %b", started) }
                    Monedata.enableBackgroundLocation(this, false)
                }
            }

            // Listeners and callback are registered in this order: listener 12, then the callback,
            // then listener 11.
            consentManager.addListener(SdkConsentListener(12))
            consentManager.consentCallback = ConsentCallback(this, 2)
            consentManager.addListener(SdkConsentListener(11))

            GlobalScope.launch {
                signalInitCoroutine(this@CountryRadiosApplication)
            }

            // Both start empty (0 and null) and are shared with the one AppSessionListener, which
            // is passed as both arguments of AppForegroundListener.
            val enterAppDate = AtomicLong(0L)
            val gamesApiReference = AtomicReference<GamesApi?>(null)
            val mAppLifecycleListener = AppSessionListener(enterAppDate, gamesApiReference, this)
            registerActivityLifecycleCallbacks(AppForegroundListener(mAppLifecycleListener, mAppLifecycleListener))

            runCatching {
                // The connection is ended in the setup callback whatever the response code;
                // details are read only on OK, and any failure while reading goes to Crashlytics.
                val referrerClient = InstallReferrerClient.newBuilder(this).build()
                referrerClient.startConnection(object : InstallReferrerStateListener {
                    override fun onInstallReferrerSetupFinished(responseCode: Int) {
                        runCatching {
                            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                                referrerClient.installReferrer
                            }
                        }.onFailure { error ->
                            FirebaseCrashlytics.getInstance().recordException(error)
                        }
                        referrerClient.endConnection()
                    }

                    override fun onInstallReferrerServiceDisconnected() {}
                })
                // Runs right after startConnection without waiting for the referrer callback; a
                // missing key yields 0 and so ltvEcpm(0.0), and a failed cast or call is recorded
                // instead of thrown.
                runCatching {
                    val ltv = (AdManager.preferences.b_4 as SharedPreferences)
                        .getLong("appgen.ads.analytics_ltv_usd", 0L)
                    gamesApi.ltvEcpm(ltv.toDouble())
                }.onFailure { error ->
                    FirebaseCrashlytics.getInstance().recordException(error)
                }
            }.onFailure { error ->
                FirebaseCrashlytics.getInstance().recordException(error)
            }

            GlobalScope.launch(Dispatchers.IO) {
                personalizedAdsConsentCoroutine(application = this@CountryRadiosApplication)
            }

            GlobalScope.launch(Dispatchers.IO) {
                AlarmStatusChecker(
                    application = this@CountryRadiosApplication,
                    appContext = this@CountryRadiosApplication
                ).run()
            }
        }
    }

    /**
     * Consent mode of the analytics, set up by BaseApplication.onCreate: whenever the consent state
     * is known anew, the analytics listeners get it (analytics storage, ad storage, ad user data, ad
     * personalisation).
     */
    fun initializeGeneralConsent() {
        consentManager.addCallback(object : ConsentListener {
            override fun onConsentChanged(
                requiresConsent: Boolean,
                hasConsentForPurposesOrVendors: Boolean,
                hasVendorOrPurposeLegIntForAllGoogleVendors: Boolean,
            ) {
                // Worked cases: consent not required gives granted true; required but absent gives
                // granted and personalized both false; personalized further needs
                // nonPersonalizedAds() to be false. The third parameter is not used.
                val granted = !requiresConsent || hasConsentForPurposesOrVendors
                val personalized = granted && !consentManager.nonPersonalizedAds()
                // Each listener gets granted for the first three flags and personalized for the
                // fourth; a listener that is not an AnalyticsListener makes the cast throw.
                analyticsManager.listeners.forEach {
                    (it as AnalyticsListener).onFlagsChanged(granted, granted, granted, personalized)
                }
            }

            override fun onConsentReady() {
                Timber.d("Consent ready: analytics consent follows its changes")
            }
        })
    }

    companion object {
        /**
         * Set early in onCreate; reading it before Application.onCreate throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: CountryRadiosApplication
    }
}
