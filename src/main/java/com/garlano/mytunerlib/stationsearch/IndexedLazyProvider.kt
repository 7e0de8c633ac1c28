/*
 * Turns an untyped `source` into one of many lazily computed values, chosen by `kind`. The values
 * include scan-source lists built from settings keys, a ScanSession built from a stored config,
 * receiver unregistration, Wi-Fi scan results, permission checks, a battery manager, a coroutine
 * dispatcher, fragments and ViewModelStoreOwners. The class of `source` that each kind expects is
 * fixed by its cast, so a wrong pairing throws ClassCastException when the provider is invoked,
 * not when it is built. Several kinds invoke another provider or function held in `source`, so a
 * chain of providers resolves to a ViewModelStoreOwner. This class keeps no cache, so every call
 * recomputes its value.
 */
package com.garlano.mytunerlib.stationsearch

import android.Manifest
import android.content.Context
import android.os.BatteryManager
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.D0
import androidx.lifecycle.ViewModelStoreOwner
import com.garlano.mytunerlib.api.service.ApiHolder
import com.garlano.mytunerlib.data.Holder
import com.garlano.mytunerlib.data.remote.LocationHolder
import com.garlano.mytunerlib.model.ConfigEntry
import com.garlano.mytunerlib.model.cell.scan.CellHolder
import com.garlano.mytunerlib.model.strings.lookup.KeyResolver
import com.garlano.mytunerlib.scan.ScanSession
import com.garlano.mytunerlib.settings.ScanSource
import com.garlano.mytunerlib.settings.audio.AudioSettings
import com.tordato.countryradios.screens.buypremium.BuyPremiumFragment
import com.tordato.countryradios.screens.favoritesrecents.FavoritesFragment
import com.tordato.countryradios.screens.favoritesrecents.RecentsFragment
import com.tordato.countryradios.screens.favoritesrecents.RecommendedFragment
import com.tordato.countryradios.screens.podcasts.PodcastDetailFragment
import com.tordato.countryradios.screens.regions.detail.RegionDetailFragment
import com.tordato.countryradios.screens.reorderfavorites.ReorderFavoritesFragment
import com.tordato.countryradios.screens.world.filterlist.WorldPlayablesFilterListFragment
import com.facebook.appevents.g
import kotlinx.coroutines.android.asCoroutineDispatcher

class IndexedLazyProvider(
    private val source: Any?,
    private val kind: Int,
) : () -> Any? {

    /**
     * The casts to `() -> Any?` are unchecked because of type erasure, so a mismatch only shows up
     * when the returned value is cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? =
        when (kind) {
            // Kind 0 walks the keys from `g.k` in order and adds a ScanSource for each key equal
            // to one of three resolved keys. A key that matches none adds nothing, and repeated
            // keys add repeated entries. For example, keys equal to the resolved "country_changed"
            // and then "command_stop" give [WIFI, BLE].
            0 -> {
                val settings = (source as StationSearchController).settings
                val list = ArrayList<ScanSource>()
                // KeyResolver.resolve runs again for each comparison on every key, rather than
                // once before the loop.
                for (key in g.k(settings)) {
                    if (key == KeyResolver.resolve("command_stop")) {
                        list.add(ScanSource.BLE)
                    }
                    if (key == KeyResolver.resolve("connecting_date")) {
                        list.add(ScanSource.BLUETOOTH)
                    }
                    if (key == KeyResolver.resolve("country_changed")) {
                        list.add(ScanSource.WIFI)
                    }
                }
                list
            }
            1 -> {
                val factory = source as ScanSessionFactory
                // If no config exists for this id, or it has no scan flags, `flags` is null and
                // both booleans passed to ScanSession fall back to false.
                val config = factory.database.configs().dao.find(1156L) as ConfigEntry?
                val flags = config?.scanFlags
                val state = factory.providers.scannerState
                ScanSession(
                    state,
                    factory.active,
                    flags?.scanEnabled ?: false,
                    flags?.scanRequired ?: false,
                    androidx.appcompat.widget.w(factory.context),
                )
            }
            // Kind 68 uses the same key-to-ScanSource mapping as kind 0, but reads the keys from
            // an AudioSettings source instead of a controller's settings.
            2 -> {
                val list = ArrayList<ScanSource>()
                for (key in g.k(source as AudioSettings)) {
                    if (key == KeyResolver.resolve("command_stop")) {
                        list.add(ScanSource.BLE)
                    }
                    if (key == KeyResolver.resolve("connecting_date")) {
                        list.add(ScanSource.BLUETOOTH)
                    }
                    if (key == KeyResolver.resolve("country_changed")) {
                        list.add(ScanSource.WIFI)
                    }
                }
                list
            }
            // With a null holder nothing happens. Android's unregisterReceiver throws
            // IllegalArgumentException for a receiver that is not registered, and that exception
            // is swallowed, so repeated calls end quietly. The branch always returns Unit.
            3 -> {
                val holder = (source as com.smaato.sdk.core.remoteconfig.publisher.b).d as CellHolder?
                if (holder != null) {
                    val context = holder.context as Context
                    val receiver = holder.receiver as com.facebook.internal.d
                    try { context.unregisterReceiver(receiver) }
                    catch (ignored: IllegalStateException) {}
                    catch (ignored: IllegalArgumentException) {}
                }
                Unit
            }
            4 -> {
                val h1 = source as CellHolder
                // Scan results are requested only when the `d0` check for ACCESS_FINE_LOCATION
                // passes and WIFI is among the holder's sources. Otherwise, or if fetching throws,
                // the result is null.
                if (com.facebook.internal.security.a.d0(h1.context as Context, Manifest.permission.ACCESS_FINE_LOCATION) &&
                    (h1.sources as List<*>).contains(ScanSource.WIFI)) {
                    runCatching { com.bumptech.glide.d.t(h1.context as Context)?.scanResults }
                        .getOrNull()
                } else {
                    null
                }
            }
            5 -> com.facebook.internal.A.q0((source as LocationHolder).repository::shouldSuppressException).looper
            6 -> com.google.common.util.concurrent.f.t((source as Holder).context as Context, 726007)
            7 -> {
                val context = (source as androidx.appcompat.widget.w).b as Context
                // The check short-circuits, so the fine-location grant is read only when the first
                // check fails. A result of 0 equals PackageManager.PERMISSION_GRANTED.
                com.facebook.internal.security.a.d0(context, Manifest.permission.ACCESS_COARSE_LOCATION) ||
                        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == 0
            }
            8 -> (source as ApiHolder).fetch()
            9 -> {
                // The `as?` cast and runCatching both turn an unavailable or mismatched battery
                // service into null instead of an exception.
                val holder = source as BatteryHolder
                runCatching {
                    holder.context.applicationContext.getSystemService(
                        Context.BATTERY_SERVICE
                    ) as? BatteryManager
                }.getOrNull()
            }
            10 -> {
                val h3 = source as androidx.compose.ui.focus.h
                // Every call creates a new Handler on the given Looper, so coroutines run on that
                // Looper's thread.
                Handler(h3.e as Looper).asCoroutineDispatcher()
            }
            // Kinds 11, 21, 23, 25 and 28 return the source fragment itself. Kinds 13, 15 and 16
            // return its parent, and requireParentFragment throws IllegalStateException when the
            // fragment is not nested.
            11 -> source as BuyPremiumFragment
            13 -> ((source as D0).b_4 as FavoritesFragment).requireParentFragment()
            15 -> ((source as D0).b_4 as RecentsFragment).requireParentFragment()
            16 -> ((source as D0).b_4 as RecommendedFragment).requireParentFragment()
            21 -> source as PodcastDetailFragment
            23 -> source as RegionDetailFragment
            25 -> source as ReorderFavoritesFragment
            28 -> source as WorldPlayablesFilterListFragment
            // Kinds 14, 17–20 and 27 accept any zero-argument function whose result is a
            // ViewModelStoreOwner.
            14 -> (source as () -> Any?).invoke() as ViewModelStoreOwner
            17 -> (source as () -> Any?).invoke() as ViewModelStoreOwner
            18 -> (source as () -> Any?).invoke() as ViewModelStoreOwner
            19 -> (source as () -> Any?).invoke() as ViewModelStoreOwner
            20 -> (source as () -> Any?).invoke() as ViewModelStoreOwner
            27 -> (source as () -> Any?).invoke() as ViewModelStoreOwner
            // Kinds 12, 22, 24 and 26, and any kind not listed (including negatives), delegate to
            // a nested provider. For example, kind 12 wrapping a kind-11 provider yields the
            // BuyPremiumFragment, which is a ViewModelStoreOwner because Fragment implements it.
            12 -> (source as IndexedLazyProvider).invoke() as ViewModelStoreOwner
            22 -> (source as IndexedLazyProvider).invoke() as ViewModelStoreOwner
            24 -> (source as IndexedLazyProvider).invoke() as ViewModelStoreOwner
            26 -> (source as IndexedLazyProvider).invoke() as ViewModelStoreOwner
            else -> (source as IndexedLazyProvider).invoke() as ViewModelStoreOwner
        }

}
