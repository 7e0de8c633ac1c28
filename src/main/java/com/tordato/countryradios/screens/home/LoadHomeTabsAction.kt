/*
 * Produces the tabs shown on the home screen. The repository cache is restored first and reused
 * only when its source is 1. Otherwise tabs are requested from DataProvider, blocking the calling
 * thread for up to 10 seconds, and a success is saved to preferences as JSON and cached as source
 * 1. A failure falls back to stored tabs (source 2) or default tabs (source 3), each also set as
 * repository.currentResult. When the view model is enabled, RECENTS is then removed, and FAVORITES
 * is removed as well unless a remote-config flag keeps it.
 */
package com.tordato.countryradios.screens.home

import com.garlano.ituner.BaseApplication
import com.garlano.ituner.repositories.hometabs.HomeTab
import com.garlano.ituner.repositories.hometabs.LoadedHomeTabs
import com.garlano.ituner.repositories.hometabs.TopStationsType
import com.garlano.mytuner.dataprovider.api.APIResponse
import com.garlano.mytuner.dataprovider.api.DataProvider
import com.tordato.radios.arabic.R
import com.squareup.moshi.adapter
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import javax.net.ssl.SSLException

class LoadHomeTabsAction(private val viewModel: HomeViewModel) {
    /**
     * Request failures are caught and turned into fallback tabs instead of being thrown to the
     * caller.
     */
    @OptIn(ExperimentalStdlibApi::class)
    operator fun invoke(): List<HomeTab> {
        // Only a value fetched from the remote config (source 2) is parsed
        val topStationsValue = com.google.firebase.remoteconfig.b.e().h_3.d("TOP_STATIONS_TYPE")
        // Sources 0 and 1, and any unknown source, leave the type null so that AUTO is requested.
        // A parse failure is logged and also yields null.
        val topStationsType: TopStationsType? = when (topStationsValue.b) {
            0, 1 -> null
            2 -> runCatching { TopStationsType(topStationsValue.d()) }
                .onFailure { timber.log.d.a.a("Failure parsing raw type => $topStationsValue") }
                .getOrNull()
            else -> null
        }

        val repository = viewModel.tabsRepository
        repository.restoreCache()
        val cachedTabs = repository.currentResult

        // Source 1 means the tabs were already loaded from the network
        val loadedTabs: LoadedHomeTabs = if (cachedTabs != null && cachedTabs.source == 1) {
            cachedTabs
        } else {
            // Cached stored or default tabs (source 2 or 3) do not prevent a new request, so each
            // call retries the network until a request succeeds.
            val locale = androidx.core.os.ConfigurationCompat.getLocales(repository.context.resources.configuration)[0]
            val appCodename = com.facebook.appevents.internal.d.a_4
            val countryCode = com.google.common.util.concurrent.f.k(false)
            val languageCode = com.bumptech.glide.c.s(locale)
            val deviceToken = org.slf4j.helpers.h.t(
                BaseApplication.instance.applicationContext,
                R.string.pref_key_other_device_token,
                ""
            ) ?: ""
            val topStationsCode = topStationsType?.code ?: "AUTO"

            // An empty device token skips the request and goes straight to the stored or default
            // fallback.
            val homeTabsResult: Result<List<APIResponse.HomeTab>> = if (deviceToken.length == 0) {
                Result.failure(Throwable("Device token is null, cannot request home tabs"))
            } else {
                com.google.firebase.crashlytics.b.a()
                    .b("Will call getHomeTabs() (deviceToken.isEmpty=false, appCodename.isEmpty=${appCodename.length == 0})")
                val future = DataProvider.getHomeTabs(appCodename, countryCode, languageCode, deviceToken, topStationsCode)
                try {
                    // Waits at most 10 seconds, and a null response counts as a failure.
                    val home = future.get(10L, TimeUnit.SECONDS) as APIResponse.Home?
                    if (home == null) {
                        Result.failure(Throwable("Home tabs are null, reason unknown"))
                    } else {
                        Result.success(home.tabs)
                    }
                } catch (e: Throwable) {
                    // Timeouts and connectivity failures are expected and not reported
                    val isNetworkFailure = e is TimeoutException || (e is ExecutionException && e.cause.let {
                        // Only a timeout of the wait itself, or one of these causes inside an
                        // ExecutionException, counts as a network failure. Any other throwable is
                        // reported, including an ExecutionException whose cause is null.
                        it is UnknownHostException || it is ConnectException || it is SocketTimeoutException ||
                            it is SSLException || it is SocketException
                    })
                    if (!isNetworkFailure) {
                        com.google.firebase.crashlytics.b.a().c(RuntimeException("Error making home tabs request", e))
                    }
                    Result.failure(e)
                }
            }

            if (homeTabsResult.isSuccess) {
                val tabs = homeTabsResult.getOrThrow()
                // The raw API tabs, not the mapped HomeTab objects, are serialized and saved
                // together with the load time in epoch milliseconds.
                val json = repository.moshi.adapter<List<APIResponse.HomeTab>>().toJson(tabs)
                val app = repository.context
                org.slf4j.helpers.h.I(app, R.string.pref_key_home_config, json)
                org.slf4j.helpers.h.H(app, R.string.pref_key_home_config_last_loaded_at, System.currentTimeMillis())
                // Saved as currentResult with source 1, the value the reuse check above looks for.
                LoadedHomeTabs(tabs.map { com.google.firebase.b.w(it) }, 1).also { repository.currentResult = it }
            } else {
                timber.log.d.a.a("Home tabs request failed: " + homeTabsResult.exceptionOrNull())
                val storedTabs = repository.loadStoredTabs()
                if (storedTabs != null) {
                    // Source 2 means tabs stored on the device. Source 3 means the repository's
                    // defaults, used when nothing is stored.
                    LoadedHomeTabs(storedTabs, 2).also { repository.currentResult = it }
                } else {
                    LoadedHomeTabs(repository.defaultTabs(), 3).also { repository.currentResult = it }
                }
            }
        }

        // FAVORITES is kept only when HOME_TAB_FAVORITES comes from source 1 or 2 and a() returns
        // true, and a failure while reading counts as false. For example, tabs [FAVORITES,
        // RECENTS, COUNTRY_TOP] with the flag off give [COUNTRY_TOP]. When the view model is
        // disabled, every loaded tab is returned unfiltered.
        return if (viewModel.enabled) {
            val favoritesValue = com.google.firebase.remoteconfig.b.e().h_3.d("HOME_TAB_FAVORITES")
            val enableFavorites = when (favoritesValue.b) {
                1, 2 -> runCatching { favoritesValue.a() }.getOrDefault(false)
                else -> false
            }
            if (enableFavorites) {
                loadedTabs.tabs.filter { it.code != "RECENTS" }
            } else {
                loadedTabs.tabs.filter { !(it.code == "FAVORITES" || it.code == "RECENTS") }
            }
        } else {
            loadedTabs.tabs
        }
    }
}
