/*
 * Builds the ad placement settings for banners, MRECs, interstitials, natives and app-open ads.
 * Each list starts from ad unit IDs in the manifest metadata, then takes Firebase Remote Config
 * JSON on top when it parses and, for banners and MRECs, reports itself enabled. Properties
 * initialize top to bottom, so every default must be declared before the placement that reads it.
 * After construction, reorderAds re-reads Remote Config and reapplies banners, MRECs, app-open
 * parameters and frequency caps. applyMibeFenConfig separately reads the MibeFen flag and
 * parameters and posts any change to a Handler.
 */
package com.garlano.ituner.ad.usecase

import android.os.Bundle
import android.os.Handler
import androidx.compose.runtime.H
import com.garlano.coreprovider.ads.AdsDefaults
import com.garlano.coreprovider.ads.mibefen.MibeFenParams
import com.garlano.coreprovider.ads.appopen.AppOpenFastParameters
import com.garlano.coreprovider.ads.domain.BannerAdsConfiguration
import com.garlano.coreprovider.ads.domain.InterstitialAdsConfiguration
import com.garlano.coreprovider.ads.domain.RemoteFrequencyCap
import com.garlano.coreprovider.ads.domain.SimpleAdsConfiguration
import com.garlano.coreprovider.ads.domain.AdExtras
import com.garlano.coreprovider.ads.domain.AdSDK
import com.garlano.ituner.BaseApplication
import com.tordato.radios.arabic.R
import com.garlano.ituner.ad.usecase.localdefaults.LocalAppOpenDefaults
import com.garlano.ituner.ad.usecase.localdefaults.LocalBannerDefaults
import com.garlano.ituner.ad.usecase.localdefaults.LocalNativeDefaults
import com.garlano.ituner.ad.usecase.remote.AdSpacesConfig
import com.garlano.ituner.ad.usecase.remote.InterstitialAdSpacesConfig
import com.garlano.player.playlist.parser.toFrequencyCap
import com.bumptech.glide.manager.p_2
import com.facebook.appevents.iap.s
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * AdsUseCase reads from Firebase Remote Config the Ad Unit ID's for all formats and provides them
 * either from what RC defines or from fallback defaults read from the manifest metadata.
 *
 * The ordering of the providers is specified in the RC values, but it also hold the set
 * of implementations. Each default is created in the `defaultX` properties.
 */
class AdsUseCase(
    private val app: BaseApplication,
    metaData: Bundle?,
) {
    /** The application these ad settings belong to. */
    val application: BaseApplication
        get() = app

    // Defaults ----------------------------------------------------------------------------------------------------
    private val defaultBanners = LocalBannerDefaults(
        order = listOf("admob_premium", "admob"),
        ads = listOf(
            BannerAdsConfiguration(
                nickname = "admob_premium",
                adUnitId = metaData?.getString(app.getString(R.string.manifest_key_pub_admob_banner_premium)) ?: "",
                amazonSlotGroupId = "GROUP_BANNERS_PREMIUM"
            ),
            BannerAdsConfiguration(
                nickname = "admob",
                adUnitId = metaData?.getString(app.getString(R.string.manifest_key_pub_admob_banner)) ?: "",
                amazonSlotGroupId = "GROUP_BANNERS_NORMAL"
            )
        )
    )

    /**
     * Same order and nicknames as the banner defaults, but built with positional arguments; a
     * missing key or null metaData gives an empty ad unit ID here too.
     */
    private val defaultMrecs = LocalBannerDefaults(
        order = listOf("admob_premium", "admob"),
        ads = listOf(
            BannerAdsConfiguration(
                "admob_premium",
                AdSDK.ADMOB,
                metaData?.getString(app.getString(R.string.manifest_key_pub_admob_mrec_banner_premium)) ?: "",
                false,
                AdExtras(),
                "GROUP_MREC_PREMIUM"
            ),
            BannerAdsConfiguration(
                "admob",
                AdSDK.ADMOB,
                metaData?.getString(app.getString(R.string.manifest_key_pub_admob_mrec_banner)) ?: "",
                false,
                AdExtras(),
                "GROUP_MREC_NORMAL"
            )
        )
    )

    /**
     * Only the nicknames listed in order are used as the local native defaults, and both entries
     * are marked as not coming from Remote Config.
     */
    private val defaultNatives = LocalNativeDefaults(
        order = listOf("admob_premium", "admob"),
        ads = listOf(
            SimpleAdsConfiguration(
                nickname = "admob_premium",
                adUnitId = metaData?.getString(app.getString(R.string.manifest_key_pub_admob_native_premium)) ?: "",
                fromRemoteConfig = false
            ),
            SimpleAdsConfiguration(
                nickname = "admob",
                adUnitId = metaData?.getString(app.getString(R.string.manifest_key_pub_admob_native)) ?: "",
                fromRemoteConfig = false
            )
        )
    )

    /**
     * Fast app-open parameters are read from Remote Config once, during construction; reorderAds
     * later updates appOpenAds directly and leaves these defaults as they are.
     */
    private val defaultAppOpen = parseAppOpenConfig().let { fastParameters ->
        LocalAppOpenDefaults(
            appOpen = SimpleAdsConfiguration(
                nickname = "admob",
                adUnitId = metaData?.getString(
                    app.getString(R.string.manifest_key_pub_admob_app_open)
                ) ?: "",
                fromRemoteConfig = false
            ),
            fastAppOpen = fastParameters.toSimpleAdsConfiguration(),
            fastModeEnabled = fastParameters.isFastModeEnabled
        )
    }

    // Usecases ----------------------------------------------------------------------------------------------------
    val banners = androidx.compose.runtime.internal.b(
        defaultBanners.ads,
        defaultBanners.order,
        OrderCallback(this, 2),
        9,
    ).also { out ->
        parseBannersConfig()?.takeIf { it.isEnabled() }?.let {
            // Runs only when the banner JSON parsed and isEnabled() is true; otherwise banners
            // keeps the defaults it was built with.
            out.p(it.configs, it.nicknames)
        }
    }

    val mrecs = androidx.compose.runtime.internal.b(
        defaultMrecs.ads,
        defaultMrecs.order,
        OrderCallback(this, 0),
        9,
    ).also { out ->
        parseMrecsConfig()?.takeIf { it.isEnabled() }?.let {
            // Same rule as for banners, applied to the mrec_adspaces_android key.
            out.p(it.configs, it.nicknames)
        }
    }

    /**
     * Interstitials have no local defaults object and no reorderAds step, so the parsed Remote
     * Config is applied only here, at construction.
     */
    val interstitials = androidx.compose.runtime.internal.b(
        listOf(
            InterstitialAdsConfiguration(
                "admob_premium",
                AdSDK.ADMOB,
                metaData?.getString(app.getString(R.string.manifest_key_pub_admob_interstitial_premium)) ?: "",
                false,
                null
            ),
            InterstitialAdsConfiguration(
                "admob",
                AdSDK.ADMOB,
                metaData?.getString(app.getString(R.string.manifest_key_pub_admob_interstitial)) ?: "",
                false,
                H(11)
            ),
        ),
        listOf("admob_premium", "admob"),
        OrderCallback(this, 1),
        10,
    ).also { out ->
        parseInterstitialsConfig()?.let { parsed ->
            if (parsed.nicknames.isNotEmpty() && parsed.configs.isNotEmpty()) {
                // Writes happen under a lock on out, so readers that synchronize on the same
                // object never see the list and order fields from two different updates.
                val newAds = parsed.configs
                val newNicknames = parsed.nicknames
                synchronized(out) {
                    if (newAds.isNotEmpty() && newNicknames.isNotEmpty()) {
                        // Filter the configuration by the provided order
                        val definedOrder = newAds.filter { ad -> newNicknames.contains(ad.nickname) }
                        // Empty when no parsed config's nickname appears in the nickname list; for
                        // example, configs "x" and "y" with nicknames ["z"] fall back to b_4 and
                        // c_3 instead of the parsed lists.
                        if (definedOrder.isEmpty()) {
                            out.e = out.b_4
                            out.f_3 = out.c_3
                        } else {
                            out.e = newAds
                            out.f_3 = newNicknames
                        }
                    } else {
                        out.e = out.b_4
                        out.f_3 = out.c_3
                    }
                }
            }
        }
    }

    /**
     * Built from the native defaults and given no Remote Config overlay anywhere in this class.
     */
    val interstitialOrder = androidx.compose.runtime.internal.b(
        defaultNatives.ads,
        defaultNatives.order,
        OrderCallback(this, 3),
        11
    )

    /**
     * Holds the manifest app-open unit together with the fast-mode parameters read at
     * construction.
     */
    val appOpenAds = p_2(defaultAppOpen.appOpen, defaultAppOpen.fastAppOpen, defaultAppOpen.fastModeEnabled, 4)

    /**
     * Raw JSON behind the current frequencyCaps. It must be declared before frequencyCaps, because
     * that initializer calls parseFrequencyCaps, which writes this field; declared later, its null
     * initializer would wipe the value.
     */
    private var lastFrequencyCapsJson: String? = null
    var frequencyCaps: List<RemoteFrequencyCap> = parseFrequencyCaps()
        private set

    /**
     * Stays null until applyMibeFenConfig first finds MibeFen enabled, and keeps its last value if
     * MibeFen is later disabled.
     */
    var mibeFenConfig: MibeFenParams? = null
        private set
    var mibeFenEnabled: Boolean = false
        private set

    // Logic functions ----------------------------------------------------------------------------------------------------
    fun applyMibeFenConfig() {
        // MibeFen can only be enabled when an API key is configured
        mibeFenEnabled = if ("YOUR_MIBEFEN_API_KEY".isNotBlank()) {
            // MibeFen is enabled only when the value comes from remote or in-app defaults rather
            // than the static fallback, and reads as true.
            FirebaseRemoteConfig.getInstance().getValue("ENABLE_MIBEFEN").run {
                // A value that resolves to the static source counts as disabled even if it would
                // read as true.
                source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC && asBoolean()
            }
        } else {
            false
        }

        if (mibeFenEnabled) {
            // Parameters are read only while enabled, so a disabled flag leaves both mibeFenConfig
            // and the Handler untouched.
            val newConfig = FirebaseRemoteConfig.getInstance().getValue("MIBEFEN_PARAMS").run {
                // A static source, malformed JSON or any parse error all give
                // MibeFenParams.DEFAULT.
                if (source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) MibeFenParams.DEFAULT else {
                    asString().runCatching {
                        val json = JSONObject(this)
                        // interstitial_seconds becomes null when it is missing or negative:
                        // {"interstitial_seconds": 30} gives 30, and an absent key falls to -1 and
                        // then null.
                        MibeFenParams(
                            muteSound = json.optBoolean("mute_sound", true),
                            checkBanners = json.optBoolean("check_banners", false),
                            checkMrecBanners = json.optBoolean("check_mrec_banners", false),
                            interstitialSecondsLimit = json.optInt("interstitial_seconds", -1)
                                .takeIf { it >= 0 }
                        )
                    }.getOrNull() ?: MibeFenParams.DEFAULT
                }
            }

            // Comparing with != relies on MibeFenParams equality, so an unchanged JSON payload
            // posts nothing.
            if (mibeFenConfig == null || mibeFenConfig != newConfig) {
                mibeFenConfig = newConfig

                // The update is posted to the looper of AdsDefaults.scope.value, so it runs on
                // that thread and not inside the caller's stack.
                Handler(AdsDefaults.scope.value.looper)
                    .post(com.amazon.aps.ads.util.adview.b(1, app, newConfig))
            }

        }
    }

    /**
     * Each step sits in its own runCatching so that one failed parse does not stop the later
     * steps. The app-open and frequency-cap steps drop their errors silently. The banner and MREC
     * steps log theirs to Timber and Crashlytics.
     */
    fun reorderAds() {
        runCatching {
            parseAppOpenConfig().let { parsed ->
                val fastAppOpen = parsed.toSimpleAdsConfiguration()
                // Both appOpenAds fields are set from the same parsed value, and a failure leaves
                // both as they were.
                appOpenAds.b_4 = parsed.isFastModeEnabled
                appOpenAds.d_3 = fastAppOpen
            }
        }

        runCatching {
            // If this throws, the previous frequencyCaps list stays in place.
            frequencyCaps = parseFrequencyCaps()
        }

        runCatching {
            val parsed = parseBannersConfig()
            if (parsed == null || !parsed.isEnabled()) {
                // Restore defaults in order to avoid using the order
                // provided from the previous configured ads
                banners.p(defaultBanners.ads, defaultBanners.order)
            } else {
                banners.p(parsed.configs, parsed.nicknames)
            }
        }.onFailure {
            Timber.e(it, "Error changing ads order")
            FirebaseCrashlytics.getInstance().recordException(it)
        }

        runCatching {
            val parsed = parseMrecsConfig()
            if (parsed == null || !parsed.isEnabled()) {
                // Restore defaults in order to avoid using the order
                // provided from the previous configured ads
                mrecs.p(defaultMrecs.ads, defaultMrecs.order)
            } else {
                mrecs.p(parsed.configs, parsed.nicknames)
            }
        }.onFailure {
            Timber.e(it, "Error changing ads order")
            FirebaseCrashlytics.getInstance().recordException(it)
        }
    }

    /**
     * Only values whose source is the in-app default or remote are read; any other source, or a
     * failing asString(), returns an empty list without touching the cache.
     */
    private fun parseFrequencyCaps(): List<RemoteFrequencyCap> {
        val fcapConfigJson = FirebaseRemoteConfig.getInstance()
            .getValue("INTERSTITIAL_FREQUENCY_CAPS")
            .takeIf {
                it.source == FirebaseRemoteConfig.VALUE_SOURCE_DEFAULT
                        || it.source == FirebaseRemoteConfig.VALUE_SOURCE_REMOTE
            }
            ?.runCatching { asString() }?.getOrNull() ?: return emptyList()

        // An unchanged JSON string returns the list already parsed. The cache field is updated
        // before parsing, so a malformed string is parsed only once and keeps yielding the empty
        // list it produced.
        if (fcapConfigJson == lastFrequencyCapsJson) return frequencyCaps
        lastFrequencyCapsJson = fcapConfigJson

        // Tries the text as one object first. Text such as "[{...},{...}]" makes JSONObject throw,
        // so recoverCatching then reads it as an array. An object whose toFrequencyCap() gives
        // null yields an empty list without trying the array.
        return runCatching {
            // Let's say that it's a single cap
            JSONObject(fcapConfigJson).toFrequencyCap()?.let(::listOf) ?: emptyList()
        }.recoverCatching {
            // Ok, maybe it's a list of caps
            val array = JSONArray(fcapConfigJson)
            val out = mutableListOf<RemoteFrequencyCap>()
            // Entries that throw or map to null are left out, so a list of three caps with one bad
            // entry gives two caps; if the array itself fails, getOrDefault returns an empty list.
            for (i in 0 until array.length()) {
                // Invalid entries are skipped
                runCatching {
                    array.getJSONObject(i).toFrequencyCap()?.let(out::add)
                }
            }
            out.toList()
        }.getOrDefault(emptyList())
    }

    companion object {
        /**
         * Returns AppOpenFastParameters.DEFAULT for a static source, malformed JSON, a missing
         * "enabled" or "ad_unit" key, or a blank ad_unit. Once ad_unit is non-blank, "nickname" is
         * required as well: {"enabled":true,"ad_unit":"x"} throws on getString and also falls back
         * to DEFAULT.
         */
        fun parseAppOpenConfig(): AppOpenFastParameters {
            val def = AppOpenFastParameters.DEFAULT
            val param = FirebaseRemoteConfig.getInstance().getValue("USE_FAST_APP_OPENS")

            if (param.source == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) return def
            return runCatching {
                val json = JSONObject(param.asString())
                val enabled = json.getBoolean("enabled")
                val adUnit = json.getString("ad_unit")
                if (adUnit.isNotBlank()) {
                    AppOpenFastParameters(enabled, adUnit = adUnit, nickname = json.getString("nickname"))
                } else {
                    def
                }
            }.getOrElse { def }
        }

        /**
         * A blank string returns null without parsing. A parse failure is logged to Timber and
         * Crashlytics and also returns null, and callers then keep or restore the banner defaults.
         */
        fun parseBannersConfig(): AdSpacesConfig? {
            return FirebaseRemoteConfig.getInstance().getString("banners_adspaces_android")
                .takeIf { it.isNotBlank() }
                ?.runCatching { s.c(JSONObject(this), false) }
                ?.onFailure {
                    Timber.d(it)
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                ?.getOrNull()
        }

        /**
         * Same flow as parseBannersConfig, with the MREC key and true passed to s.c where banners
         * pass false.
         */
        fun parseMrecsConfig(): AdSpacesConfig? {
            return FirebaseRemoteConfig.getInstance().getString("mrec_adspaces_android")
                .takeIf { it.isNotBlank() }
                ?.runCatching { s.c(JSONObject(this), true) }
                ?.onFailure {
                    Timber.d(it)
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                ?.getOrNull()
        }

        /**
         * Same blank and failure handling as the banner parser, but the JSON goes to s.d and
         * yields the interstitial config type.
         */
        fun parseInterstitialsConfig(): InterstitialAdSpacesConfig? {
            return FirebaseRemoteConfig.getInstance().getString("interstitials_adspaces_android")
                .takeIf { it.isNotBlank() }
                ?.runCatching { s.d(JSONObject(this)) }
                ?.onFailure {
                    Timber.d(it)
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                ?.getOrNull()
        }
    }
}
