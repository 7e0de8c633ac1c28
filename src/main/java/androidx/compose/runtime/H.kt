/*
 * Supplies default values and factories through one function type: the index a_4, fixed at
 * construction, picks the branch that invoke runs, so each H instance always yields the same kind
 * of result. Some branches throw to report a missing composition local, and some only trigger a
 * class initialisation and return null. Others build a fresh object on each call or hand back
 * fields of BaseApplication.instance, and one turns the APP_RATER remote config JSON into
 * AppRaterParams. An index outside 0 to 28 falls through to a new androidx.loader.app.b(1).
 */
package androidx.compose.runtime

import android.os.Build
import android.os.HandlerThread
import com.garlano.coreprovider.ads.networks.amazon.AmazonSlots
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.repositories.ContentRepository
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.ituner.usecases.location.LocationUseCase
import com.garlano.ituner.usecases.playables.PlayableReference
import com.garlano.ituner.usecases.playables.PlayableSelection
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.screens.home.HomeViewModelFactory
import com.tordato.countryradios.screens.rater.remote.AppRaterParams
import com.tordato.radios.arabic.R
import com.tordato.utils.tracking.ManufacturerBlocklist
import io.monedata.Monedata
import kotlin.reflect.KClass
import org.json.JSONObject

/** Default value providers; [a_4] selects which one [invoke] runs. */
class H : () -> Any? {
    /**
     * Set once by either constructor and read on each invoke; it never changes, so repeated calls
     * rerun the same branch.
     */
    @JvmField
    val a_4: Int

    constructor(index: Int) {
        a_4 = index
    }

    /**
     * The outer argument is ignored; only the index is kept.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(outer: Any?, index: Int) {
        a_4 = index
    }

    override fun invoke(): Any? {
        return when (a_4) {
            0 -> {
                throw IllegalStateException("Unexpected call to default provider")
            }

            // Indexes 1 to 3 return null; what matters is the field read, not its value.
            1 -> {
                // Reading the field initialises its class.
                @Suppress("UNUSED_VARIABLE")
                val compositionLocal: v1 = androidx.compose.runtime.saveable.f.a
                null
            }

            2 -> {
                // Reading the field initialises its class.
                @Suppress("UNUSED_VARIABLE")
                val compositionLocal: v1 = androidx.compose.runtime.tooling.g.a
                null
            }

            3 -> {
                // Reading the field initialises its class.
                @Suppress("UNUSED_VARIABLE")
                val compositionLocal: v1 = androidx.compose.runtime.tooling.h.a
                null
            }

            // Indexes 4 and 7 throw instead of returning, so any read through them fails with the
            // named local in the message.
            4 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")

            5 -> androidx.lifecycle.k0()

            // The map allows at most one initializer per class; this builds a single entry and
            // passes the map values, in insertion order, as a vararg array to d.
            6 -> {
                val initializers = LinkedHashMap<KClass<*>, androidx.lifecycle.viewmodel.f>()
                val initializer = androidx.navigation.b(10)
                val clazz = androidx.navigation.internal.b::class
                if (initializers.containsKey(clazz)) {
                    throw IllegalArgumentException(
                        "A `initializer` with the same `clazz` has already been added: " + clazz.qualifiedName + "."
                    )
                }
                initializers[clazz] = androidx.lifecycle.viewmodel.f(clazz, initializer)
                val array = initializers.values.toTypedArray()
                androidx.lifecycle.viewmodel.d(*array)
            }

            7 -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")

            8 -> {
                // The thread is started before it is returned, so the caller receives a running
                // thread; every call starts another one.
                val thread: Thread = HandlerThread("backgroundThread")
                thread.start()
                thread
            }

            9 -> {
                // A new Moshi instance with no extra adapters is built on every call.
                val content = com.squareup.moshi.Moshi.Builder()
                content.build()
            }

            10 -> com.google.firebase.remoteconfig.b.e()

            11 -> AmazonSlots

            12 -> LocationUseCase

            // Indexes 13 and 23 both return a new DatabaseProvider.
            13 -> DatabaseProvider()

            14 -> org.slf4j.helpers.h.t(
                BaseApplication.instance.applicationContext,
                R.string.pref_key_other_device_token,
                ""
            )

            15 -> u(20)

            16 -> u(19)

            17 -> {
                // orEmpty maps a null shared string to an empty one, so the check below always
                // receives a non-null value.
                val encodingKey = kotlin.jvm.sharedString.orEmpty()
                // Runs only on API level 29, only when the key check passes, and only when
                // Build.MANUFACTURER matches an entry of ManufacturerBlocklist.manufacturers.
                if (!kotlin.text.o.f0(encodingKey) && Build.VERSION.SDK_INT == 29) {
                    val manufacturers = ManufacturerBlocklist.manufacturers
                    if (manufacturers.any { kotlin.text.v.G(it, Build.MANUFACTURER) }) {
                        // The !! throws NullPointerException if application is null at this point.
                        Monedata.stop(kotlin.jvm.application!!)
                    }
                }
                // Yields Unit whichever path was taken.
                Unit
            }

            18 -> {
                // The b field of the returned value is compared as a source number below, and d()
                // supplies the JSON text.
                val configValue = com.google.firebase.remoteconfig.b.e().h_3.d("APP_RATER")
                var params = AppRaterParams.ENABLED
                val source = configValue.b
                // Only sources 1 and 2 are parsed; any other source keeps AppRaterParams.ENABLED.
                if (source == 1 || source == 2) {
                    val json = configValue.d()
                    // Any parse error is caught and becomes null, leaving ENABLED. For example
                    // {"enabled":false} gives DISABLED, {"zapping_count":4} gives (true, 4, 5),
                    // and {} gives (true, 2, 5).
                    val parsed = runCatching {
                        val jsonObject = JSONObject(json)
                        if (!jsonObject.optBoolean("enabled", true)) {
                            AppRaterParams.DISABLED
                        } else {
                            val zappingCount = jsonObject.optInt("zapping_count", 2)
                            val fromSession = jsonObject.optInt("from_session", 5)
                            AppRaterParams(true, zappingCount, fromSession)
                        }
                    }.getOrNull()
                    if (parsed != null) {
                        params = parsed
                    }
                }
                params
            }

            // Builds a new repository per call, whereas 20 to 22 return shared fields of
            // BaseApplication.instance.
            19 -> ContentRepository()

            20 -> BaseApplication.instance.billingManager

            21 -> BaseApplication.instance.analyticsManager

            22 -> BaseApplication.instance.gamesApi

            23 -> DatabaseProvider()

            24 -> {
                val homeTabsRepository = BaseApplication.instance.homeTabsRepository
                // Indexes 24 and 25 take identical inputs, built anew on each call, and differ
                // only in the class they construct.
                val locationSource = com.airbnb.lottie.network.c(LocationUseCase, 18)
                PlayableSelection(homeTabsRepository, locationSource)
            }

            25 -> {
                val homeTabsRepository = BaseApplication.instance.homeTabsRepository
                val locationSource = com.airbnb.lottie.network.c(LocationUseCase, 18)
                PlayableReference(homeTabsRepository, locationSource)
            }

            26 -> {
                val homeTabsRepository = BaseApplication.instance.homeTabsRepository
                val remoteConfig = CountryRadiosApplication.instance.remoteConfig
                HomeViewModelFactory(true, homeTabsRepository, remoteConfig)
            }

            // Indexes 27 and 28 return the same objects as 21 and 22.
            27 -> BaseApplication.instance.analyticsManager

            28 -> BaseApplication.instance.gamesApi

            else -> androidx.loader.app.b(1)
        }
    }
}
