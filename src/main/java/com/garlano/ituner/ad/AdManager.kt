/*
 * Coordinates the app's ads from lifecycle calls: onCreate/onDestroy count created activities,
 * attachBanner/detachBanner count banner layouts, and both switch a display mode that decides
 * whether ads may show. Until consent allows ad requests, the `initialized` flag stays true and ad
 * setup is held back; onCmpChanged replays it on the remembered activity and layout once consent
 * arrives. initAds sets up the ad SDKs once and creates the interstitial, banner, native and
 * app-open controllers. A Remote Config fetch then tunes those controllers through reorderAds,
 * updateAppOpenConfig and updateNativeAdsSession. Ad revenue is summed into a stored USD lifetime
 * value and forwarded to analytics.
 */
package com.garlano.ituner.ad

import android.app.Activity
import android.content.SharedPreferences
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.amazon.aps.ads.activity.ApsInterstitialActivity
import com.amazon.device.ads.DTBInterstitialActivity
import com.garlano.coreprovider.ads.appopen.AppOpenAdLoader
import com.garlano.coreprovider.ads.appopen.AppOpenAdManager
import com.garlano.coreprovider.ads.appopen.AppOpenRemoteParameters
import com.garlano.coreprovider.ads.banners.BannerLoader
import com.garlano.coreprovider.ads.domain.PaidAdValue
import com.garlano.coreprovider.ads.interstitials.InterstitialManager
import com.garlano.coreprovider.ads.listeners.AdEventListener
import com.garlano.coreprovider.ads.natives.remoteconfig.NativeAdsRemoteConfig
import com.garlano.coreprovider.consent.ConsentManager
import com.garlano.coreprovider.test.TestDevices
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.ad.usecase.AnalyticsLtvUseCase
import com.garlano.ituner.ad.usecase.IgnoredCurrencyException
import com.garlano.ituner.ad.usecase.AdsUseCase
import com.garlano.ituner.managers.analytics.AnalyticsManager
import com.applovin.adview.AppLovinFullscreenActivity
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.radios.arabic.R
import com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity
import com.facebook.ads.AudienceNetworkActivity
import com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity
import com.fyber.inneractive.sdk.activities.InneractiveRichMediaVideoPlayerActivityCore
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.MobileAds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.inmobi.ads.rendering.InMobiAdActivity
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality
import com.mbridge.msdk.activity.MBCommonActivity
import com.pubmatic.sdk.webrendering.mraid.POBVideoPlayerActivity
import com.pubmatic.sdk.webrendering.ui.POBFullScreenActivity
import com.tappx.sdk.android.InterstitialAdActivity
import com.tappx.sdk.android.VideoAdActivity
import com.unity3d.services.ads.adunit.AdUnitActivity
import com.vungle.ads.internal.ui.VungleActivity
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.pubnative.lite.sdk.interstitial.activity.MraidInterstitialActivity
import net.pubnative.lite.sdk.interstitial.activity.VastInterstitialActivity
import org.json.JSONObject

object AdManager {

    // Variables for the ad manager
    var appContext: BaseApplication? = null
    // Ad event handler the application installs at start (org.greenrobot.eventbus.f holding it).
    var eventHandler: org.greenrobot.eventbus.f? = null
    /**
     * Number of attachBanner calls not yet matched by detachBanner; detachBanner stops banner and
     * interstitial work only when this drops to zero.
     */
    private var layoutCount = 0
    @JvmField
    var interstitialController: InterstitialManager? = null
    @JvmField
    var appOpenController: AppOpenAdLoader? = null
    /**
     * onCreate calls minus onDestroy calls; teardown runs only at zero, e.g. two created
     * activities and one destroyed leaves 1 and keeps every controller.
     */
    private var createdActivityCount = 0
    private var bannerController: BannerLoader? = null
    private var nativeAdController: androidx.media3.exoplayer.hls.playlist.d? = null
    private var nativeBannerController: BannerLoader? = null
    /**
     * Weak references let the remembered layout and activity be garbage collected while they wait
     * for deferred consent work; onCmpChanged reads and clears them.
     */
    private var currentLayoutRef: WeakReference<FrameLayout>? = null
    private var currentActivityRef: WeakReference<Activity>? = null
    /**
     * Guards one-time SDK setup in initAds and is never reset, so after onDestroy a later initAds
     * recreates controllers but does not reinitialize the SDKs.
     */
    private var sdkInitialized: Boolean = false

    /** True while an app-open ad is on screen. */
    @JvmStatic
    val isFullscreenAdShowing: Boolean
        get() = (appOpenController?.currentAd as AppOpenAdManager?)?.isShowing == true

    /** True once the ad SDKs were set up (initAds ran). */
    @JvmStatic
    fun isInitialized(): Boolean = sdkInitialized
    /**
     * Starts true and blocks ad setup: onCmpChanged sets it to the negation of canRequestAds(),
     * and once it is false nothing here sets it back to true.
     */
    private var initialized: Boolean = true
    var analyticsLtvUseCase: AnalyticsLtvUseCase? = null
    lateinit var adUseCase: AdsUseCase
    lateinit var consentManager: ConsentManager
    lateinit var preferences: androidx.media3.exoplayer.hls.playlist.d

    /**
     * Written by updateNativeAdsSession; nativeAdsEnabled mirrors whether it equals ENABLED but is
     * updated later on an IO coroutine, so a reader can briefly see the previous value.
     */
    private val adSessionState = AtomicReference(NativeAdsRemoteConfig.DISABLED)
    val nativeAdsEnabled = AtomicBoolean(adSessionState.get() == NativeAdsRemoteConfig.ENABLED)

    /**
     * One of the three DISPLAY_MODE constants: INITIAL before any activity or after the last one
     * is destroyed, BACKGROUND after onCreate or the last detachBanner, PLAYER while a banner
     * layout is attached.
     */
    private var displayMode: Int = DISPLAY_MODE_INITIAL

    /**
     * The Remote Config instance is built on first access; the remoteConfig getter casts the lazy
     * value on each read.
     */
    private val remoteConfigLazy = lazy(androidx.compose.runtime.H(10))
    private val remoteConfig: com.google.firebase.remoteconfig.b
        @JvmName("remoteConfigValue") get() = remoteConfigLazy.value as com.google.firebase.remoteconfig.b

    fun getRemoteConfig(): com.google.firebase.remoteconfig.b = remoteConfig

    /**
     * Shared collaborators handed to the controllers in initAds: callbackDispatcher and observer
     * go to the InterstitialManager, displayHelper to both BannerLoaders and adTerminator to the
     * AppOpenAdLoader.
     */
    var callbackDispatcher: AdEventListener = com.google.firebase.heartbeatinfo.e()
    private val observer = com.google.firebase.perf.logging.b()

    private val displayHelper: com.google.android.material.shape.e = com.google.android.material.shape.e(16)

    private val adTerminator: io.perfmark.c = io.perfmark.c()

    /**
     * True when the activity is one of the listed ad SDKs' full-screen activity classes; any other
     * activity, including the app's own, gives false.
     */
    @JvmStatic
    fun isFullscreenAdActivity(activity: Activity): Boolean {
        return activity is AdActivity
                || activity is AudienceNetworkActivity
                || activity is InMobiAdActivity
                || activity is AdUnitActivity // Unity
                || activity is AppLovinFullscreenActivity // AppLovin
                || activity is TTFullScreenVideoActivity
                || activity is InneractiveFullscreenAdActivity // Fyber
                || activity is InneractiveRichMediaVideoPlayerActivityCore // Fyber
                || activity is POBFullScreenActivity  // PubMatic
                || activity is POBVideoPlayerActivity
                || activity is MBCommonActivity
                || activity is VungleActivity
                || activity is com.tappx.sdk.android.AdActivity // Tappx
                || activity is InterstitialAdActivity
                || activity is VideoAdActivity
                || activity is MraidInterstitialActivity // Pubnative
                || activity is VastInterstitialActivity // Pubnative
                || activity is ApsInterstitialActivity // Amazon
                || activity is DTBInterstitialActivity // Amazon
    }

    /**
     * Ads count as enabled whenever that external check returns false; showBanner and
     * isAdAllowedNow both require it.
     */
    private val isAdsEnabled: Boolean
        get() = !com.facebook.appevents.internal.d.e_3.z()

    /**
     * With ads enabled, INITIAL gives false, BACKGROUND and PLAYER give true, and any other mode
     * value throws.
     */
    @JvmStatic
    val isAdAllowedNow: Boolean
        get() {
            if (!isAdsEnabled) return false
            return when (displayMode) {
                DISPLAY_MODE_INITIAL -> false

                DISPLAY_MODE_BACKGROUND,
                DISPLAY_MODE_PLAYER -> true

                else -> throw NoWhenBranchMatchedException()
            }
        }

    private fun showBanner(activity: Activity, layout: ViewGroup?) {
        // Only PLAYER mode with ads enabled shows anything; BACKGROUND mode or disabled ads hide
        // the layout instead.
        val shouldBeVisible = displayMode == DISPLAY_MODE_PLAYER && isAdsEnabled
        if (shouldBeVisible) {
            interstitialController?.also { controller ->
                synchronized(controller) {
                    controller.activity = activity
                    controller.started = true
                    // Under the controller's lock it is bound to the current activity, marked
                    // started and put back to loadState 1 before the time check.
                    controller.loadState = 1

                    // Frequency caps are applied only once the time to the first interstitial has
                    // been reached; before that the preload is skipped and only logged.
                    if (!controller.canShowFirstInterstitial(System.currentTimeMillis())) {
                        timber.log.Timber.d(
                            "Ignoring preload request. User hasn't reached condition " +
                                    "\"time to first interstitial\""
                        )
                    } else {
                        controller.applyFrequencyCaps(false)
                    }
                }
            }

            // A null layout skips the banner, but the interstitial setup above and the config
            // fetch below still run.
            layout?.also {
                it.visibility = View.VISIBLE
                bannerController?.attach(
                    activity,
                    layout
                )
            }
            fetchRemoteConfig()
        } else {
            // Not showing ads anymore - hide layout and do not load ads
            layout?.visibility = View.GONE
        }
    }

    /**
     * Throttles Remote Config fetches: within MIN_REFRESH_TIME of the stored last-fetch timestamp
     * it reapplies the current values at once, otherwise it starts a fetch whose completion
     * listener handles the result.
     */
    private fun fetchRemoteConfig() {
        fun toSeconds(millis: Long) = "${millis / 1000}"

        val remoteConfigSettings = remoteConfig.d()
        val now = System.currentTimeMillis()
        // Example: a fetch 10 minutes ago gives 600000 ms, which is at most 960000, so no fetch
        // starts and the log shows 600 seconds; after 17 minutes a fetch is started.
        if (now - remoteConfigSettings.b_4 <= MIN_REFRESH_TIME) {
            timber.log.Timber.d(
                "FirebaseRemoteConfig last fetch call was " +
                        "${toSeconds(now - remoteConfigSettings.b_4)} seconds ago, ignoring fetch"
            )
            // Same three steps as onRemoteConfigFetched, applied to the values already held.
            adUseCase.reorderAds()
            updateAppOpenConfig()
            updateNativeAdsSession()
        } else {
            remoteConfig.a().addOnCompleteListener(androidx.media3.extractor.amr.a(28))
        }
    }

    /**
     * Returns true only if the loaded app-open ad's showAd accepts the request; every failed guard
     * returns false without showing.
     */
    @JvmStatic
    fun showAppOpenAd(
        activity: Activity,
        isFromSplash: Boolean,
    ): Boolean {
        // Refused while the current mode does not allow ads or while the consent flag
        // `initialized` is still true.
        if (!isAdAllowedNow || initialized) {
            return false
        }
        val appOpenController = appOpenController ?: return false
        synchronized(appOpenController) {
            if (!appOpenController.enabled) {
                timber.log.Timber.d("Component disabled, ignoring show() request")
                return false
            }
            // Only loadState 4 continues to the show logic; 1, 2, 5 and 6 refuse, and 3 refuses
            // after possibly restarting loading.
            when (appOpenController.loadState) {
                1, 2 -> {
                    return false
                }

                3 -> {
                    val remoteParams = appOpenController.remoteParameters

                    // With show-on-resume and multiple ads on, three or more shows plus at least
                    // an hour since the last show reset the counter and request a fresh ad; this
                    // call still returns false.
                    if (remoteParams.isEnabledShowOnResume && remoteParams.multipleAds) {
                        if (appOpenController.shownCount >= 3) {
                            val lastShowTime = appOpenController.lastShownTime
                            if (lastShowTime != 0L) {
                                val elapsedMillis = (System.currentTimeMillis() - lastShowTime)
                                // Example: last show 90 minutes ago gives toHours = 1, so loading
                                // restarts; at 59 minutes it gives 0 and nothing changes.
                                if (TimeUnit.MILLISECONDS.toHours(elapsedMillis) >= 1L) {
                                    // Reset the counter and load a new ad
                                    appOpenController.loadState = 1
                                    appOpenController.shownCount = 0
                                    appOpenController.requestAd()
                                }
                            }
                        }
                    }
                    return false
                }

                4 -> {}
                5, 6 -> return false
                else -> throw NoWhenBranchMatchedException()
            }


            // Splash-originated requests with show-on-resume active must respect the minimum gap
            // between background ads; with multiple ads off they are refused outright.
            if (isFromSplash) {
                if (appOpenController.remoteParameters.isEnabledShowOnResume &&
                    appOpenController.showOnResume
                ) {
                    val remoteParams = appOpenController.remoteParameters
                    if (!remoteParams.multipleAds) {
                        return false
                    }

                    val preferencesHolder = appOpenController.remoteConfig
                    // The stored time of the last dismissed app-open ad defaults to -1 when the
                    // key is missing or no SharedPreferences is held.
                    val sharedPreferences = preferencesHolder.b_4 as SharedPreferences?
                    var lastShownTime = -1L
                    if (sharedPreferences != null) {
                        lastShownTime = sharedPreferences.getLong(
                            (preferencesHolder.a_4 as Resources)
                                .getString(R.string.pref_key_other_last_app_open_dismissed),
                            -1L
                        )
                    }
                    // With checkOtherApps set, the later of the stored time and the holder's I()
                    // value is used.
                    if (appOpenController.checkOtherApps) {
                        lastShownTime = maxOf(lastShownTime, appOpenController.remoteConfig.I())
                    }

                    // Example: a dismissal 4 minutes ago with minutesBetweenBackgroundAds 10
                    // refuses; -1 yields a huge minute count and passes; 0 skips the check.
                    if (lastShownTime != 0L) {
                        val minutesFromLastAdShown = (System.currentTimeMillis() - lastShownTime) / 60000L
                        if (minutesFromLastAdShown < appOpenController.remoteParameters.minutesBetweenBackgroundAds) {
                            timber.log.Timber.d("Can't show app open, X minutes haven't passed yet")
                            return false
                        }
                    }
                }
            }

            // Without a loaded ad object nothing is shown; showAd receives a callback built from
            // the controller.
            val appOpenAd = appOpenController.currentAd as AppOpenAdManager? ?: return false
            timber.log.Timber.d("About to show AppOpen ad for activity=$activity")
            return appOpenAd.showAd(
                activity,
                com.airbnb.lottie.network.c(
                    appOpenController,
                    16
                )
            )
        }
    }

    /**
     * Does nothing until the app-open controller exists, which is why initAds calls it again after
     * creating it.
     */
    private fun updateAppOpenConfig() {
        val remoteConfig = remoteConfig
        appOpenController?.apply appOpenController@{
            val splashFlag = remoteConfig.h_3.d("APP_OPEN_ADS_ENABLED")
            // The flag's a() value is used only when its b is 1 or 2; any other b leaves the
            // controller active.
            val splashEnabled = if (splashFlag.b == 1 || splashFlag.b == 2) {
                splashFlag.a()
            } else {
                true
            }

            // Each JSON key falls back on its own: missing or unreadable keys give false, 2, 2,
            // false and 10, while unparseable JSON drops to AppOpenRemoteParameters.DEFAULT.
            // Example: {"app_open_multiple":true} gives splash 2, show-from-background false,
            // multiple true, background 2, 10 minutes.
            val raw = remoteConfig.f("APP_OPEN_PARAMS")
            val newParams = runCatching {
                val json = JSONObject(raw)
                val enableShowFromBackground = runCatching {
                    json.getBoolean("enable_show_from_background")
                }.getOrDefault(false)
                val numOfSplashOnCold = runCatching {
                    json.getInt("app_open_splash_session")
                }.getOrDefault(2)
                val numOfBackgroundOnHot = runCatching {
                    json.getInt("app_open_from_background_session")
                }.getOrDefault(2)
                val multipleAppOpenBackground = runCatching {
                    json.getBoolean("app_open_multiple")
                }.getOrDefault(false)
                val waitingMinutesBetweenBackgroundAds = runCatching {
                    json.getInt("minutes_between_background_ads")
                }.getOrDefault(10)
                // Constructor order: splash count, show-from-background, multiple, background
                // count, minutes between background ads.
                AppOpenRemoteParameters(
                    numOfSplashOnCold,
                    enableShowFromBackground,
                    multipleAppOpenBackground,
                    numOfBackgroundOnHot,
                    waitingMinutesBetweenBackgroundAds
                )
            }.getOrDefault(AppOpenRemoteParameters.DEFAULT)

            this@appOpenController.isActive = splashEnabled
            this@appOpenController.remoteParameters = newParams
        }
    }

    /** A Remote Config fetch completed: the fetched ad settings are applied. */
    fun onRemoteConfigFetched() {
        adUseCase.reorderAds()
        updateAppOpenConfig()
        updateNativeAdsSession()
    }

    private fun updateNativeAdsSession() {
        val myAdsFlag = remoteConfig.h_3.d("SHOW_NATIVE_ADS_SESSION")
        var newSession = NativeAdsRemoteConfig.DISABLED
        // Only a flag with b 1 or 2 is read, and its string c() must parse as an Int; otherwise,
        // or for any other b, the session stays DISABLED.
        if (myAdsFlag.b == 1 || myAdsFlag.b == 2) {
            newSession = runCatching {
                NativeAdsRemoteConfig(
                    myAdsFlag.c().toInt()
                )
            }.getOrDefault(newSession)
        }

        adSessionState.set(newSession)

        // nativeAdsEnabled is set on an IO coroutine after adSessionState, so the two can differ
        // briefly.
        GlobalScope.launch(Dispatchers.IO) {
            nativeAdsEnabled.set(newSession == NativeAdsRemoteConfig.ENABLED)
        }
    }

    /**
     * Runs the held-back ad setup once consent allows ad requests; after that, later calls only
     * log.
     */
    @Synchronized
    fun onCmpChanged() {
        if (initialized) {
            // While consent is missing, initialized stays true and the method returns.
            val canRequestAds = BaseApplication.instance.consentManager.canRequestAds()
            initialized = !canRequestAds

            if (initialized) return

            timber.log.Timber.d("AdManager onCmpChanged(), executing late init")

            // Replays what the remembered activity's mode needs: nothing in INITIAL, initAds in
            // BACKGROUND, and initAds plus showBanner and the native session update in PLAYER. If
            // the activity was already collected, nothing is replayed and the references stay set.
            currentActivityRef?.get()?.also { activity ->
                when (displayMode) {
                    DISPLAY_MODE_INITIAL ->
                        Unit

                    DISPLAY_MODE_BACKGROUND -> {
                        initAds(activity)
                    }

                    DISPLAY_MODE_PLAYER -> {
                        // The layout may already be collected; showBanner then skips the banner
                        // but still prepares the interstitial.
                        val layout = currentLayoutRef?.get()

                        initAds(activity)
                        showBanner(
                            activity,
                            layout
                        )
                        updateNativeAdsSession()
                    }

                    else ->
                        throw NoWhenBranchMatchedException()
                }

                currentActivityRef?.clear()
                currentActivityRef = null

                currentLayoutRef?.clear()
                currentLayoutRef = null
            }
        } else {
            timber.log.Timber.d("AdManager onCmpChanged(), was already initialized before")
        }
    }

    /**
     * Each created activity switches to BACKGROUND mode and becomes the remembered activity,
     * dropping any remembered layout; ads initialize at once only when consent was already given.
     */
    @Synchronized
    fun onCreate(activity: Activity) {
        createdActivityCount++
        displayMode = DISPLAY_MODE_BACKGROUND
        currentActivityRef = WeakReference(activity)
        currentLayoutRef = null
        if (initialized) {
            timber.log.Timber.d("AdManager.onCreate(), we need user consent")
        } else {
            timber.log.Timber.d("AdManager.onCreate(), we have consent")
            initAds(activity)
        }
    }

    /**
     * Repeatable setup: SDKs once through sdkInitialized and each controller only when null, so
     * later calls reuse controllers and only reset their started and enabled flags.
     */
    private fun initAds(activity: Activity) {
        if (!sdkInitialized) {
            sdkInitialized = true

            val appContext = adUseCase.application
            val ironSourceAppKey = appContext.getString(R.string.ironsource_app_key)

            // Add test devices
            val configuration = MobileAds.getRequestConfiguration().toBuilder()
                .setTestDeviceIds(
                    if (!com.facebook.appevents.q.k(appContext)) {
                        emptyList()
                    } else {
                        TestDevices.cachedIds ?: synchronized(TestDevices) {
                            TestDevices.cachedIds
                                ?: TestDevices.loadTestDeviceIds(appContext).also { TestDevices.cachedIds = it }
                        }
                    }
                )
                .build()
            MobileAds.setRequestConfiguration(configuration)

            // Initialization comes after the request configuration is set, so the test devices
            // apply from the first request; ads then start muted at volume 0.
            MobileAds.initialize(appContext)

            MobileAds.setAppVolume(0f)
            MobileAds.setAppMuted(true)

            // A failure in the ad quality SDK is logged and reported but does not stop the
            // controller setup below.
            try {
                val configBuilder = ISAdQualityConfig.Builder()
                if (com.facebook.appevents.q.k(appContext)) {
                    configBuilder.setTestMode(true)
                    configBuilder.setLogLevel(ISAdQualityLogLevel.DEBUG)
                }

                IronSourceAdQuality.getInstance().initialize(
                    appContext,
                    ironSourceAppKey,
                    configBuilder.build()
                )
            } catch (t: Throwable) {
                timber.log.Timber.e(t)
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }

        // The interstitial variant flag is read from Remote Config as it stands at creation; later
        // fetches do not recreate the controller.
        if (interstitialController == null) {
            interstitialController =
                InterstitialManager(
                    run {
                        val interstitialVariantFlag =
                            remoteConfig.h_3.d("ADS_APP_OPEN_IS_INTERSTITIAL")

                        if (interstitialVariantFlag.b == 1 || interstitialVariantFlag.b == 2) {
                            interstitialVariantFlag.a()
                        } else {
                            true
                        }
                    },
                    adUseCase.interstitials,
                    observer,
                    consentManager,
                    preferences,
                    this,
                    callbackDispatcher
                )
        }
        // Marked not started until showBanner binds it to an activity in PLAYER mode.
        interstitialController?.also { controller ->
            synchronized(controller) {
                controller.started = false
            }
        }

        if (bannerController == null) {
            bannerController =
                BannerLoader(
                    adUseCase.banners,
                    displayHelper,
                    consentManager,
                    this
                )
        }
        // Banners stay disabled here; only showBanner's attach path shows them.
        bannerController?.also { controller ->
            synchronized(controller) {
                controller.isEnabled = false
            }
        }
        // The second BannerLoader uses the mrecs list with the same helper and consent manager.
        if (nativeBannerController == null) {
            nativeBannerController =
                BannerLoader(
                    adUseCase.mrecs,
                    displayHelper,
                    consentManager,
                    this
                )
        }
        if (nativeAdController == null) {
            nativeAdController = androidx.media3.exoplayer.hls.playlist.d(
                adUseCase.interstitialOrder,
                this
            )
        }

        // In BACKGROUND mode with ads enabled, config is fetched or reapplied and ad order and
        // native session refreshed; on the first call appOpenController is still null here, so the
        // app-open part of a reapply does nothing.
        if (displayMode == DISPLAY_MODE_BACKGROUND && isAdsEnabled) {
            fetchRemoteConfig()
            adUseCase.reorderAds()
            updateNativeAdsSession()
        }

        val application = activity.application
        // Created once with the current variant flag, a lazily read count of other sessions and
        // the activity's application; a fetch follows creation.
        if (appOpenController == null) {
            appOpenController = AppOpenAdLoader(
                adUseCase.appOpenAds,
                run {
                    val appOpenVariantFlag = remoteConfig.h_3.d("ADS_APP_OPEN_IS_INTERSTITIAL")
                    if (appOpenVariantFlag.b == 1 || appOpenVariantFlag.b == 2) {
                        appOpenVariantFlag.a()
                    } else {
                        true
                    }
                },
                consentManager,
                preferences,
                { BaseApplication.instance.sessionStats.getOtherSessionsCount() },
                application,
                this,
                adTerminator,
            )

            fetchRemoteConfig()
        }

        // Runs on every call so a controller just created above gets its parameters even when the
        // earlier fetch path skipped it.
        updateAppOpenConfig()
        // The app-open ad is loaded ahead of its show (splash or return to the foreground).
        appOpenController?.requestAd()
    }

    /**
     * Only the last destroyed activity tears down; while consent is pending, just the mode and
     * references are reset because no controllers were built.
     */
    @Synchronized
    fun onDestroy() {
        createdActivityCount--
        if (createdActivityCount > 0) return

        displayMode = DISPLAY_MODE_INITIAL

        currentActivityRef?.clear()
        currentActivityRef = null

        currentLayoutRef?.clear()
        currentLayoutRef = null

        if (initialized) return

        // Interstitial, banner and app-open controllers are cleaned and dropped so the next
        // initAds builds new ones; the native controllers and sdkInitialized are kept.
        interstitialController?.reset()
        interstitialController = null

        bannerController?.also { controller ->
            synchronized(controller) {
                controller.isEnabled = false
                controller.cancelPendingCallbacks()
                controller.destroyCurrentBanner()
                controller.adIndex = 0
                controller.failureCount = 0

                controller.container?.also { currentLayout ->
                    currentLayout.removeAllViews()
                    currentLayout.visibility = View.GONE
                }
                controller.container = null
            }
        }
        bannerController = null

        // The app-open controller goes inactive, its handler work is removed and loadState becomes
        // 6, which showAppOpenAd refuses, before the reference is dropped.
        appOpenController?.also { controller ->
            synchronized(controller) {
                controller.isActive = false
                controller.handler.removeCallbacksAndMessages(null)
                controller.currentAd = null
                controller.loadState = 6
            }
        }
        appOpenController = null

        // Detached here, so trackAdRevenue stops updating the stored total until it is set again.
        analyticsLtvUseCase = null
    }

    /**
     * Adds positive USD revenue to the stored lifetime total and forwards it to analytics; zero or
     * negative values are skipped, and other currencies are only reported to Crashlytics.
     */
    fun trackAdRevenue(
        adTech: Int,
        revenue: PaidAdValue,
    ) {
        // Update LTV in component
        analyticsLtvUseCase?.apply {
            if (revenue.valueMicros > 0) {
                if (revenue.currencyCode != "USD") {
                    FirebaseCrashlytics.getInstance().recordException(
                        IgnoredCurrencyException(
                            "Ignored currency code ${revenue.currencyCode}"
                        )
                    )
                } else {
                    // Example: a stored 1500000 micros plus a 250000 micro impression gives
                    // 1750000, which is logged, saved and sent as USER_LTV "1750000".
                    val ltvPreferencesHolder = ltvPreferences as androidx.media3.exoplayer.hls.playlist.d
                    val currentUsdLtv =
                        (ltvPreferencesHolder.b_4 as SharedPreferences)
                            .getLong("appgen.ads.analytics_ltv_usd", 0L) + revenue.valueMicros

                    timber.log.Timber.tag("Ads")
                    // adTech values 1 to 4 label the log line; any other value prints null.
                    timber.log.Timber.d(
                        "Invoked analytics LTV use case ${
                            when (adTech) {
                                1 -> "BANNER"
                                2 -> "INTERSTITIAL"
                                3 -> "NATIVE"
                                4 -> "APP_OPEN"
                                else -> "null"
                            }
                        } (total=$currentUsdLtv): $revenue"
                    )

                    val editor = (ltvPreferencesHolder.b_4 as SharedPreferences).edit()
                    editor.putLong("appgen.ads.analytics_ltv_usd", currentUsdLtv)
                    // apply() writes asynchronously; the new total is already in hand for the
                    // USER_LTV event below.
                    editor.apply()
                    val analyticsManager = analytics as AnalyticsManager
                    com.facebook.appevents.ml.f.f(
                        "USER_LTV",
                        currentUsdLtv.toString(),
                        analyticsManager.listeners
                    )
                }
            }
        }

        // Runs whenever appContext is set, even for skipped revenue, and reads the total through
        // `preferences` rather than the LTV use case's holder.
        appContext?.also { context ->
            val application = context as CountryRadiosApplication
            runCatching { Unit }.exceptionOrNull()?.let {
                FirebaseCrashlytics.getInstance().recordException(it)
            }

            val currentLtv = (preferences.b_4 as SharedPreferences)
                .getLong("appgen.ads.analytics_ltv_usd", 0L)
            // Facebook LTV tracking runs on an IO coroutine; only failures while getting
            // facebookAnalytics or launching are recorded here, not those inside trackLtv.
            runCatching {
                val facebookAnalytics = application.facebookAnalytics
                GlobalScope.launch(Dispatchers.IO) {
                    facebookAnalytics.trackLtv(currentLtv)
                }
            }.exceptionOrNull()?.let {
                FirebaseCrashlytics.getInstance().recordException(it)
            }

            try {
                // Reports a games API client that was never set up
                application.gamesApi
            } catch (t: Throwable) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }

    /**
     * Switches to PLAYER mode and remembers activity and layout for onCmpChanged; without consent
     * the layout is only hidden when ads are disabled, otherwise showBanner runs.
     */
    @Synchronized
    fun attachBanner(layout: FrameLayout?, activity: Activity) {
        // Counted even when layout is null, so every attach needs a matching detachBanner.
        layoutCount = layout.run {
            layoutCount + 1
        }
        displayMode = DISPLAY_MODE_PLAYER
        currentActivityRef = WeakReference(activity)
        currentLayoutRef = WeakReference(layout)
        if (initialized) {
            if (!isAdsEnabled && layout != null) {
                layout.visibility = View.GONE
            }
        } else {
            showBanner(activity, layout)
        }
    }

    /**
     * The last detach returns to BACKGROUND mode and, with consent, stops interstitial scheduling
     * and destroys the current banner while keeping both controllers for the next attach, unlike
     * onDestroy.
     */
    @Synchronized
    fun detachBanner() {
        layoutCount--
        if (layoutCount > 0) return

        displayMode = DISPLAY_MODE_BACKGROUND

        if (initialized) return

        interstitialController?.also { controller ->
            synchronized(controller) {
                controller.handler.removeCallbacksAndMessages(null)
                controller.loadState = 1
                controller.started = false
            }
        }

        bannerController?.also { controller ->
            synchronized(controller) {
                controller.isEnabled = false
                controller.cancelPendingCallbacks()
                controller.adIndex = 0
                controller.destroyCurrentBanner()
            }
        }
    }

    /**
     * 16 minutes = 16 × 60 × 1000 = 960000 ms.
     */
    private const val MIN_REFRESH_TIME: Long = 16 * 60 * 1000

    /**
     * Values read by isAdAllowedNow and onCmpChanged; any other value makes their when throw.
     */
    private const val DISPLAY_MODE_INITIAL: Int = 1
    private const val DISPLAY_MODE_BACKGROUND: Int = 2
    private const val DISPLAY_MODE_PLAYER: Int = 3
}
