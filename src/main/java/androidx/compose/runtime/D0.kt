/*
 * Implements a single no-argument function object that runs one of many unrelated actions, chosen
 * by an integer id, against one captured object. Each branch casts the captured object to the type
 * that branch needs and returns that action's result, or Unit when the action has none. The larger
 * branches drive a snapshot observer's change callbacks, wake a frame-clock awaiter, and build and
 * restore a navigation controller for a host fragment. The smaller branches create use cases and
 * repositories, clear adapter references, or forward to a single method. The graph id used by the
 * navigation branch is read and written through the private extension property at the end.
 */
package androidx.compose.runtime

import android.app.Application
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.NavHostFragment
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.PreferenceUtils

import com.garlano.android.fragment.TaggedDispatcher
import com.garlano.coreprovider.ads.notgdpr.NotGdprConsentActivity
import com.garlano.coreprovider.billing.BillingDialogHolder
import com.garlano.coreprovider.consent.ConsentManager
import com.garlano.coreprovider.preferences.AppPreferences
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.ad.usecase.AdUseCase
import com.garlano.ituner.media.player.PlayerSwitcher
import com.garlano.ituner.media.service2.MediaService2
import com.garlano.ituner.repositories.StationRepository
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase
import com.garlano.player.playlist.parser.BundleErrors
import com.garlano.player.playlist.parser.BundleReader
import com.tordato.countryradios.screens.buypremium.BuyPremiumController
import com.tordato.countryradios.screens.buypremium.BuyPremiumTask
import com.tordato.countryradios.screens.favoritesrecents.FavoritesFragment
import com.tordato.countryradios.screens.favoritesrecents.FavoritesViewModel
import com.tordato.countryradios.screens.favoritesrecents.RecentsFragment
import com.tordato.countryradios.screens.favoritesrecents.RecommendedFragment
import com.tordato.countryradios.screens.home.HomeFragment
import com.tordato.countryradios.screens.home.recents.RecentsFragment2
import com.tordato.countryradios.screens.reorderfavorites.ReorderFavoritesFragment
import com.tordato.radios.arabic.R
import com.inmobi.media.Ed
import com.inmobi.media.Ic

/**
 * Runs one of several merged lambdas, selected by [a_4], against the captured object [b_4].
 */
class D0(val b_4: Any?, val a_4: Int) : Function0<Any?> {
    /**
     * Dispatch depends only on a_4, so a given instance always takes the same branch. If b_4 is
     * not the type that branch casts to, the call throws ClassCastException. Any id not matched
     * below falls into the final else branch.
     */
    override fun invoke(): Any? {
        return when (a_4) {
            0 -> {
                val recomposer = b_4 as Recomposer
                // The value is taken and the shutdown check is made while holding recomposer.c, so
                // both see the same state.
                val awaiter = synchronized(recomposer.c) {
                    val continuation = recomposer.w()
                    // Any state ordered at or below ShuttingDown throws, and in that case nothing
                    // is resumed.
                    if ((recomposer.u.value as G0).compareTo(G0.ShuttingDown) <= 0) {
                        throw kotlinx.coroutines.F.a("Recomposer shutdown; frame clock awaiter will never resume",
                            recomposer.e)
                    }
                    continuation
                }
                // Resuming happens after the synchronized block, so code run by the resumed
                // awaiter does not run while holding the lock; a null awaiter is simply skipped.
                awaiter?.resumeWith(Result.success(Unit))
                Unit
            }
            1 -> {
                val it = b_4 as androidx.compose.runtime.saveable.SaveableHolder
                // If it.d is null, the call throws IllegalArgumentException before it.a is
                // invoked.
                it.a.a(it, it.d ?: throw IllegalArgumentException("Value should be initialized"))
            }
            2 -> {
                val this_ = b_4 as androidx.compose.runtime.snapshots.v
                do {
                    synchronized(this_.h) {
                        // The flag b stops this pass from running twice for the same object; when
                        // it is already set, the body is skipped for that loop turn.
                        if (!this_.b) {
                            this_.b = true
                            try {
                                val scopeMaps = this_.g as androidx.compose.runtime.collection.e
                                val content = scopeMaps.a
                                val size = scopeMaps.c
                                for (index in 0 until size) {
                                    val scopeMap = content[index] as androidx.compose.runtime.snapshots.u
                                    val changedSet = scopeMap.g
                                    val elements = changedSet.b
                                    val metadata = changedSet.a_4
                                    // Subtracting 2 makes lastGroup negative when metadata has
                                    // fewer than two words, and then no slots are visited for that
                                    // map.
                                    val lastGroup = metadata.size - 2
                                    if (lastGroup >= 0) {
                                        var group = 0
                                        // Each metadata word holds 8 slot bytes; a byte below 0x80 marks an occupied slot
                                        while (true) {
                                            var word = metadata[group]
                                            // Words that fail this mask test are skipped without
                                            // reading any of their slots.
                                            if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                                                // Gives 8 for every group before lastGroup and 7 for
                                                // lastGroup itself; for example, with lastGroup 3
                                                // and group 3, (0).inv() ushr 31 is 1, so 7 slots
                                                // are read.
                                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                                for (slot in 0 until slotCount) {
                                                    if ((word and 0xffL) < 128L) {
                                                        // The element index is group * 8 + slot, so group 2,
                                                        // slot 3 reads elements[19].
                                                        val element = elements[(group shl 3) + slot]
                                                        scopeMap.a.invoke(element)
                                                    }
                                                    // Shifting right by 8 brings the next slot's byte
                                                    // into the low byte for the next test.
                                                    word = word shr 8
                                                }
                                                // Only the last group reads fewer than 8 slots, so
                                                // reaching this break means the scan is complete.
                                                if (slotCount != 8) {
                                                    break
                                                }
                                            }
                                            if (group == lastGroup) {
                                                break
                                            }
                                            group++
                                        }
                                    }
                                    changedSet.b()
                                }
                            } finally {
                                // Resetting in finally clears the flag even when a callback
                                // throws, so later passes are not skipped for good.
                                this_.b = false
                            }
                        }
                    }
                } while (this_.a())
                Unit
            }
            3 -> {
                val holder = b_4 as androidx.compose.ui.text.platform.style.b
                var shader: Any? = null
                // 9205357640488583168L is the packed value of an unspecified size
                if ((holder.c.value as androidx.compose.ui.geometry.e).a_4 != 9205357640488583168L) {
                    val sizeState = holder.c
                    // No shader is built when this check on the size passes, and the branch
                    // returns null.
                    if (!androidx.compose.ui.geometry.e.e((sizeState.value as androidx.compose.ui.geometry.e).a_4)) {
                        shader = holder.a.D((sizeState.value as androidx.compose.ui.geometry.e).a_4)
                    }
                }
                shader
            }
            4 -> androidx.lifecycle.h0.f(b_4 as androidx.lifecycle.ViewModelStoreOwner)
            5 -> {
                val fragment = b_4 as NavHostFragment
                // A fragment that is not yet attached has no context, so creating the controller
                // fails fast with IllegalStateException.
                val context = fragment.context
                    ?: throw IllegalStateException(
                        "NavController cannot be created before the fragment is attached"
                    )
                val fragmentNavController = androidx.navigation.z(context)
                val navController = fragmentNavController.b
                // The listener is removed from the previous owner's lifecycle before being added
                // to the fragment's, so it is never left observing two lifecycles.
                if (fragment != navController.n_3) {
                    val owner = navController.n_3
                    val listener = navController.r_3
                    if (owner != null) {
                        val lifecycle = owner.lifecycle
                        if (lifecycle != null) {
                            lifecycle.removeObserver(listener)
                        }
                    }
                    navController.n_3 = fragment
                    fragment.lifecycle.addObserver(listener)
                }
                val vmStore = fragment.viewModelStore
                if (navController.o != io.bidmachine.media3.common.audio.b.q(vmStore)) {
                    // Changing the store throws IllegalStateException once navController.f already
                    // has entries.
                    check(navController.f.isEmpty()) { "ViewModelStore should be set before setGraph call" }
                    navController.o = io.bidmachine.media3.common.audio.b.q(vmStore)
                }
                val navigatorProvider = navController.s_3
                navigatorProvider.a(
                    androidx.navigation.fragment.d(
                        fragment.requireContext(), fragment.childFragmentManager
                    )
                )
                val containerId = fragment.getId()
                // A container id of 0 or -1 (View.NO_ID) falls back to
                // R.id.nav_host_fragment_container, so the fragment navigator always has a real
                // container id.
                val finalId =
                    if (containerId == 0 || containerId == -1) R.id.nav_host_fragment_container else containerId
                navigatorProvider.a(
                    androidx.navigation.fragment.h(
                        fragment.requireContext(), fragment.childFragmentManager, finalId
                    )
                )
                // consumeRestoredStateForKey hands back the saved bundle only once and returns
                // null on a fresh start, so the restore block below runs only after recreation.
                val savedInstanceState: Bundle? = fragment
                    .savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                if (savedInstanceState != null) {
                    // The bundle's class loader is set to the app's, so parcelables nested in it
                    // can be read back.
                    savedInstanceState.setClassLoader(context.classLoader)
                    val navigatorState: Bundle?
                    if (savedInstanceState.containsKey("android-support-nav:controller:navigatorState")) {
                        navigatorState =
                            savedInstanceState.getBundle("android-support-nav:controller:navigatorState")
                        if (navigatorState == null) {
                            BundleErrors.keyNotFound("android-support-nav:controller:navigatorState")
                            // A key that is present but maps to no bundle is reported and then
                            // ends the call with NullPointerException.
                            throw NullPointerException()
                        }
                    } else {
                        navigatorState = null
                    }
                    navController.d = navigatorState
                    navController.e =
                        if (savedInstanceState.containsKey("android-support-nav:controller:backStack"))
                            (BundleReader.getBundleList(savedInstanceState, "android-support-nav:controller:backStack")
                                    as List<Bundle>).toTypedArray()
                        else null
                    // Saved back-stack maps are cleared first, so only the restored entries
                    // remain.
                    navController.m.clear()
                    if (savedInstanceState.containsKey("android-support-nav:controller:backStackDestIds")
                        && savedInstanceState.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        val destIds = savedInstanceState.getIntArray("android-support-nav:controller:backStackDestIds")
                        if (destIds == null) {
                            BundleErrors.keyNotFound("android-support-nav:controller:backStackDestIds")
                            throw NullPointerException()
                        }
                        val ids = savedInstanceState.getStringArrayList("android-support-nav:controller:backStackIds")
                        if (ids == null) {
                            BundleErrors.keyNotFound("android-support-nav:controller:backStackIds")
                            throw NullPointerException()
                        }
                        var index = 0
                        for (id in destIds) {
                            // Destination ids and string ids are paired by position, and an empty
                            // string is stored as null. For example, ids [5, 7] with ["a", ""]
                            // give 5 to "a" and 7 to null.
                            navController.l_3.put(id, if (ids[index] != "") ids[index] else null)
                            index++
                        }
                    }
                    if (savedInstanceState.containsKey("android-support-nav:controller:backStackStates")) {
                        val states =
                            savedInstanceState.getStringArrayList("android-support-nav:controller:backStackStates")
                        if (states == null) {
                            BundleErrors.keyNotFound("android-support-nav:controller:backStackStates")
                            throw NullPointerException()
                        }
                        for (id in states) {
                            // Ids with no matching per-id key are skipped, and the others become a
                            // deque of entries in saved order.
                            if (savedInstanceState.containsKey("android-support-nav:controller:backStackStates:$id")) {
                                val backStack = BundleReader.getBundleList(
                                    savedInstanceState,
                                    "android-support-nav:controller:backStackStates:$id"
                                ) as List<Bundle>
                                val backStackEntryArrayDeque = ArrayDeque<androidx.navigation.k>(backStack.size)
                                for (entryBundle in backStack)
                                    backStackEntryArrayDeque.addLast(androidx.navigation.k(entryBundle))
                                navController.m.put(id, backStackEntryArrayDeque)
                            }
                        }
                    }
                    val deepLinkHandled =
                        savedInstanceState.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // Reading the flag with defaults false and then true tells a stored false
                    // (false, false) apart from a missing key (false, true gives null); both cases
                    // end as false below.
                    val storedDeepLinkHandled: Boolean? =
                        if (!deepLinkHandled
                            && savedInstanceState.getBoolean("android-support-nav:controller:deepLinkHandled", true)
                        ) null else deepLinkHandled
                    fragmentNavController.e = storedDeepLinkHandled ?: false
                }
                fragment
                    .savedStateRegistry
                    .registerSavedStateProvider("android-support-nav:fragment:navControllerState", androidx.activity.f(fragmentNavController, 3))
                val savedInstanceState2 = fragment
                    .savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (savedInstanceState2 != null) {
                    // Writing through the extension property stores the restored graph id in the
                    // fragment's arguments bundle, creating that bundle if it is missing.
                    fragment.c =
                        savedInstanceState2.getInt("android-support-nav:fragment:graphId")
                }
                fragment
                    .savedStateRegistry
                    .registerSavedStateProvider("android-support-nav:fragment:graphId", androidx.activity.f(fragment, 4))
                val graphId = fragment.c
                if (graphId != 0) {
                    // A non-zero graph id sets the graph with no start-destination arguments.
                    navController.q(fragmentNavController.h.value.b(graphId), null)
                } else {
                    var startId = 0
                    var startDestinationArgs: Bundle? = null
                    val args = fragment.getArguments()
                    if (args != null) {
                        startId = args.getInt("android-support-nav:fragment:graphId")
                        startDestinationArgs = args.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (startId != 0) {
                        navController.q(fragmentNavController.h.value.b(startId), startDestinationArgs)
                    }
                }
                // The branch returns the controller wrapper, not the inner controller.
                fragmentNavController
            }
            6 -> {
                val owner = b_4 as androidx.savedstate.SavedStateRegistryOwner
                // The observer is registered on the owner's lifecycle, so its work happens on
                // lifecycle events rather than in this call.
                owner.lifecycle.addObserver(androidx.savedstate.a(owner, 0))
                Unit
            }
            7 -> (b_4 as WorkContinuationImpl).enqueue()
            8 -> (b_4 as PreferenceUtils).getLastCancelAllTimeMillis()
            9 -> (b_4 as WorkManagerImpl).rescheduleEligibleWork()
            10 -> {
                (b_4 as TaggedDispatcher).target = null
                Unit
            }
            11 -> {
                val activity = b_4 as NotGdprConsentActivity
                // getIdentifier looks the string up by name at runtime and returns 0 when none
                // exists, in which case getString throws Resources.NotFoundException.
                activity.getString(
                    activity.resources.getIdentifier("app_header_name", "string", activity.packageName)
                )
            }
            12 -> {
                (b_4 as BillingDialogHolder).dialog!!.F(true)
                Unit
            }
            // A new AppPreferences is built on each call from the consent manager's app.
            13 -> AppPreferences((b_4 as ConsentManager).app)
            14 -> (b_4 as com.airbnb.lottie.network.d).getOtherSessionsCount()
            15 -> {
                val service = b_4 as MediaService2
                // Reading the two lazy values initializes them on first use, and a new repository
                // is built on each call.
                StationRepository(
                    com.airbnb.lottie.network.c(service.locationUseCase.value, 18),
                    service.userContentRepositoryLazy.value
                )
            }
            16 -> {
                (b_4 as PlayerSwitcher).subscribe(null)
                Unit
            }
            // The application is cast to Application before its package name is read, so a value
            // of another type throws ClassCastException.
            17 -> ((b_4 as AdUseCase).application as Application).packageName
            18 -> {
                kotlin.text.p_2.i(b_4 as Toolbar).navigateUp()
                Unit
            }
            19 -> BuyPremiumTask((b_4 as BuyPremiumController).billingHolder.value, 0)
            // requireParentFragment throws IllegalStateException when this fragment is not nested
            // in another fragment; branches 22 and 23 behave the same way.
            20 -> (b_4 as FavoritesFragment).requireParentFragment()
            // The repository lazy is initialized on first read, and the analytics manager comes
            // from the application singleton, which must already exist.
            21 -> FavoriteUseCase(
                (b_4 as FavoritesViewModel).repositoryLazy.value,
                BaseApplication.instance.analyticsManager
            )
            22 -> (b_4 as RecentsFragment).requireParentFragment()
            23 -> (b_4 as RecommendedFragment).requireParentFragment()
            24 -> {
                (b_4 as HomeFragment).pagerAdapter = null
                Unit
            }
            25 -> {
                (b_4 as RecentsFragment2).apply {
                    adapter?.listener = null
                    // The listener is cleared and the adapter detached before the field is nulled,
                    // so the old adapter does not call back into the fragment.
                    adapter?.detach()
                    adapter = null
                }
                Unit
            }
            26 -> {
                (b_4 as ReorderFavoritesFragment).adapter = null
                Unit
            }
            27 -> com.inmobi.media.A0.b(b_4 as com.inmobi.media.A0)
            // The last branches forward the captured object to a static method of its own class
            // and return that method's result.
            28 -> Ed.a(b_4 as Ed)
            else -> Ic.a(b_4 as Ic)
        }
    }
}

/** The graph id a NavHostFragment was given (NavHostFragment.create keeps it in the arguments under this key). */
private var NavHostFragment.c: Int
    get() = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
    set(value) {
        (arguments ?: Bundle().also { arguments = it }).putInt("android-support-nav:fragment:graphId", value)
    }
