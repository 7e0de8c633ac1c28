/*
 * Packs many unrelated one-argument callbacks into one class, E0, which picks its behaviour from
 * caseIndex and reads its two stored values, owner and captured, through casts fixed by that case.
 * The same object works both as a plain function and as a LiveData observer, and onChanged simply
 * forwards to invoke. The cases cover several areas: recomposer shutdown, navigation option
 * building and back handling, and screen updates driven by a Loading, Success or Failure
 * ViewState. Others forward into ad SDK code, report an ad view's placement in dp, or build a
 * key/value serial descriptor. Nothing is kept between calls beyond the three constructor values.
 */
package androidx.compose.runtime

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.tordato.countryradios.base.viewmodel.Failure
import com.tordato.countryradios.base.viewmodel.Loading
import com.tordato.countryradios.base.viewmodel.Success
import com.tordato.countryradios.base.viewmodel.ViewState
import com.tordato.countryradios.fragments.SearchResultsFullFragment
import com.tordato.countryradios.screens.home.recents.RecentsFragment2
import com.tordato.countryradios.screens.home.tabitem.TabItemFragment
import com.tordato.countryradios.screens.locals.NavOptionsConfigLambda
import com.tordato.countryradios.screens.main.MainActivity
import com.tordato.countryradios.screens.regions.detail.RegionDetailFragment
import com.tordato.countryradios.screens.search.SearchResults
import com.tordato.countryradios.screens.world.WorldPlayablesFragment
import com.tordato.countryradios.screens.world.filterlist.WorldPlayablesFilterListFragment
import com.tordato.radios.arabic.R
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Ff
import com.inmobi.media.Hc
import com.inmobi.media.ci
import com.inmobi.media.gk
import com.inmobi.media.va
import com.ironsource.adqualitysdk.sdk.adapters.j7
import com.moloco.sdk.publisher.MolocoAd
import com.moloco.sdk.publisher.createAdInfo
import kotlinx.serialization.KSerializer
import kotlin.coroutines.cancellation.CancellationException

/**
 * caseIndex fixes which branch of invoke runs, and so which types owner and captured must have. A
 * mismatch between the index and the stored objects shows up as a ClassCastException on the first
 * call, not at construction.
 */
class E0(
    @JvmField val caseIndex: Int,
    @JvmField val owner: Any?,
    @JvmField val captured: Any?,
) : (Any?) -> Any?, androidx.lifecycle.Observer<Any?> {

    /** As a LiveData observer, each value runs the case. */
    override fun onChanged(value: Any?) {
        // The observer contract returns nothing, so any value the chosen case returns is dropped
        // here, such as the entry from case 3 or the View from case 20.
        invoke(value)
    }

    override fun invoke(p1: Any?): Any? {
        // Cases 0 to 22 are matched by number, and any other index, negative ones included, falls
        // to the else branch that builds a key/value descriptor. Every branch yields Unit except
        // 3, 11 to 14 and 20, which return a computed value.
        return when (caseIndex) {
            0 -> {
                (this.owner as B).v(p1)
                // captured may be null, in which case only owner's v receives the value. The call
                // on owner always happens before the set is touched.
                val set = this.captured as androidx.collection.G?
                set?.a(p1)
                Unit
            }
            1 -> {
                val recomposer = this.owner as Recomposer
                // cause is the Throwable stored when this callback was built, and closeCause is
                // the one passed in; either may be null.
                var cause = this.captured as Throwable?
                var closeCause = p1 as Throwable?
                synchronized(recomposer.c) {
                    // With no stored cause, recomposer.e ends up null whatever closeCause is.
                    if (cause != null) {
                        if (closeCause != null) {
                            // A cancellation is never combined with cause. A CancellationException
                            // argument leaves cause as it is, and only another Throwable type is
                            // handed with cause to c.c.
                            if (closeCause is CancellationException) {
                                closeCause = null
                            }
                            if (closeCause != null) {
                                com.bumptech.glide.c.c(cause, closeCause)
                            }
                        }
                    } else {
                        cause = null
                    }
                    recomposer.e = cause
                    val stateFlow = recomposer.u
                    // ShutDown is written last, after e already holds the cause, and still inside
                    // the lock.
                    stateFlow.k(null, G0.ShutDown)
                }
                Unit
            }
            2 -> {
                val builder = p1 as androidx.navigation.D
                val anim = builder.a
                // e and f of the builder's a are zeroed on every call, whatever the destination
                // type.
                anim.e = 0
                anim.f = 0
                val destination = this.owner as androidx.navigation.w
                // Only a destination of type x gets the extra setup; any other w leaves the
                // builder with just the zeroed values.
                if (destination is androidx.navigation.x) {
                    // Pops up to the start destination unless the current destination's parent is in the hierarchy
                    val iterator = kotlin.sequences.l.E<androidx.navigation.w>(destination) { it.c }.iterator()
                    // The walk starts at destination itself and steps through c. If a node equals
                    // the c of the controller's current f() entry, the loop ends with b and c of
                    // the builder left unchanged.
                    while (true) {
                        val hasNext = iterator.hasNext()
                        val navController = this.captured as androidx.navigation.z
                        if (!hasNext) {
                            // This branch runs only when no node matched. b is then read from b_4
                            // of the element that G picks from the sequence built from
                            // navController.b.g(), whose step takes m only from x instances, and c
                            // is set true.
                            builder.b = (kotlin.sequences.l.G(
                                kotlin.sequences.l.E<androidx.navigation.w>(navController.b.g()) { (it as? androidx.navigation.x)?.m }
                            ) as androidx.navigation.w).b.b_4
                            builder.c = true
                            break
                        }
                        val node = iterator.next() as androidx.navigation.w
                        val current = navController.b.f()
                        if (node == current?.c) {
                            break
                        }
                    }
                }
                Unit
            }
            3 -> {
                val entry = p1 as androidx.navigation.j
                val destination = entry.b
                var result: Any? = null
                // An entry with no destination yields null.
                if (destination != null) {
                    val state = entry.h
                    val args = state.i()
                    val navOptions = this.captured as androidx.navigation.C
                    val navigator = this.owner as androidx.navigation.L<androidx.navigation.w>
                    // The navigator is given the entry's current arguments from state.i() and the
                    // captured options; a null answer also gives null.
                    val newDestination = navigator.c(destination, args, navOptions)
                    if (newDestination != null) {
                        // The same destination means the existing entry is reused as it is. A
                        // different one gets a new object from j7.q, built from the controller's
                        // values and from arguments rebuilt by newDestination.a, which reads
                        // state.i() again.
                        if (newDestination == destination) {
                            result = entry
                        } else {
                            val navigatorState = navigator.b()
                            val newArgs = newDestination.a(state.i())
                            val controllerImpl = navigatorState.h.b
                            result = j7.q(
                                controllerImpl.a_4.c_3,
                                newDestination,
                                newArgs,
                                controllerImpl.h(),
                                controllerImpl.o
                            )
                        }
                    }
                }
                result
            }
            4 -> {
                val state = p1 as ViewState<*>
                // Loading is ignored, so the list keeps whatever it showed until a Success or
                // Failure arrives.
                if (state !is Loading) {
                    val fragment = this.owner as SearchResultsFullFragment
                    val context = this.captured as Context
                    if (state is Success<*>) {
                        // contentType 1 selects the primary results and 2 the secondary results.
                        // Any other value throws.
                        val results = when (fragment.contentType) {
                            1 -> (state.data as SearchResults).primaryResults
                            2 -> (state.data as SearchResults).secondaryResults
                            else -> throw IllegalArgumentException("Unrecognized search results")
                        }
                        // A null adapter turns the update into a no-op, and the state is not
                        // stored for later.
                        val adapter = fragment.adapter
                        if (adapter != null) {
                            adapter.setItems(context, results)
                            // Playback marks are reapplied after each setItems, in both the
                            // Success and Failure branches, using the fragment's current mapping
                            // and search flag.
                            adapter.setPlayingState(fragment.playbackMapping, fragment.isSearchActive)
                        }
                    } else {
                        if (state !is Failure) {
                            // ViewState types other than Loading, Success and Failure are rejected
                            // with an exception rather than ignored.
                            throw NoWhenBranchMatchedException()
                        }
                        val adapter = fragment.adapter
                        if (adapter != null) {
                            // Failure shows no message on this screen; the list is simply emptied.
                            adapter.setItems(context, emptyList())
                            adapter.setPlayingState(fragment.playbackMapping, fragment.isSearchActive)
                        }
                    }
                }
                Unit
            }
            5 -> {
                val state = p1 as ViewState<*>
                val fragment = this.owner as RecentsFragment2
                // Visibility 0 shows a view, 8 removes it from layout and 4 hides it but keeps its
                // space. Loading shows only the spinner here.
                if (state == Loading) {
                    (fragment.binding!!.progressBar as ProgressBar).visibility = 0
                    (fragment.binding!!.messageText as TextView).visibility = 8
                    (fragment.binding!!.recyclerView as RecyclerView).visibility = 8
                } else if (state is Success<*>) {
                    (fragment.binding!!.progressBar as ProgressBar).visibility = 8
                    val messageText = fragment.binding!!.messageText as TextView
                    messageText.text = fragment.getString(R.string.TRANS_HOME_EMPTY_RECENTS)
                    // The empty-recents text is set on every Success but made visible only for an
                    // empty list. For example, zero items gives 0 and three items give 8, and the
                    // list itself is shown either way.
                    messageText.visibility = if ((state.data as List<*>).isEmpty()) 0 else 8
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        adapter.setItems(this.captured as Context, state.data as List<Nothing>)
                        adapter.setPlaybackState(fragment.isPlaying, fragment.sessionMapping)
                    }
                    (fragment.binding!!.recyclerView as RecyclerView).visibility = 0
                } else {
                    if (state !is Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                    (fragment.binding!!.progressBar as ProgressBar).visibility = 8
                    // Failure leaves recyclerView's visibility as it was and shows the database
                    // error text.
                    val messageText = fragment.binding!!.messageText as TextView
                    messageText.text = fragment.getString(R.string.TRANS_DATABASE_ERROR)
                    messageText.visibility = 0
                }
                Unit
            }
            6 -> {
                val state = p1 as ViewState<*>
                val fragment = this.owner as TabItemFragment
                val context = this.captured as Context
                // Unlike the recents screen, Loading keeps the list visible but empties it and
                // resets playback marks to false and null, so no previous rows remain under the
                // spinner.
                if (state == Loading) {
                    (fragment.binding!!.progressBar as ProgressBar).visibility = 0
                    (fragment.binding!!.messageText as TextView).visibility = 8
                    (fragment.binding!!.recyclerView as RecyclerView).visibility = 0
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        adapter.setItems(context, emptyList())
                        adapter.setPlaybackState(false, null)
                    }
                } else if (state is Success<*>) {
                    (fragment.binding!!.progressBar as ProgressBar).visibility = 8
                    val messageText = fragment.binding!!.messageText as TextView
                    messageText.text = fragment.getString(R.string.TRANS_GENERAL_LIST_EMPTY)
                    messageText.visibility = if ((state.data as List<*>).isEmpty()) 0 else 8
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        adapter.setItems(context, state.data as List<Nothing>)
                        // playingItem, not a mapping, is the second playback argument on this
                        // screen.
                        adapter.setPlaybackState(fragment.isPlaying, fragment.playingItem)
                    }
                    (fragment.binding!!.recyclerView as RecyclerView).visibility = 0
                } else {
                    if (state !is Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                    (fragment.binding!!.progressBar as ProgressBar).visibility = 8
                    val messageText = fragment.binding!!.messageText as TextView
                    messageText.text = fragment.getString(R.string.TRANS_DATABASE_ERROR)
                    messageText.visibility = 0
                }
                Unit
            }
            7 -> {
                val navController = this.owner as androidx.navigation.z
                val controllerImpl = navController.b
                val activity: Activity = this.captured as MainActivity
                run {
                    try {
                        // Back from the preferences or favorites tab returns to the nationals tab
                        if (((controllerImpl.h.a_4 as kotlinx.coroutines.flow.C0<*>).value as List<*>).size == 2) {
                            var isSecondaryTab = false
                            val current = controllerImpl.f()
                            if (current != null) {
                                val route = current.g()
                                if (route != null && (kotlin.text.v.I(route, "/tab_preferences", false)
                                            || kotlin.text.v.I(route, "/tab_favorites", false))
                                ) {
                                    isSecondaryTab = true
                                }
                            }
                            if (isSecondaryTab) {
                                // e() runs before c navigates to tab_nationals, with options built
                                // from NavOptionsConfigLambda given argument 1.
                                navController.e()
                                navController.c(
                                    R.id.tab_nationals,
                                    null,
                                    org.chromium.support_lib_boundary.util.a.x(NavOptionsConfigLambda(navController, 1))
                                )
                                // Leaving run here skips d() and finish, so the activity stays
                                // open.
                                return@run
                            }
                        }
                    } catch (e: Throwable) {
                    }
                    if (!navController.d()) {
                        activity.finish()
                    }
                }
                Unit
            }
            8 -> {
                val state = p1 as ViewState<*>
                val fragment = this.owner as RegionDetailFragment
                if (state is Loading) {
                    fragment.binding.pbLoading.visibility = 0
                    fragment.binding.rvRadiosList.visibility = 8
                    // The empty message gets 4, so it keeps its layout space while hidden, whereas
                    // the list gets 8 and is removed from layout.
                    fragment.binding.tvEmptyMessage.visibility = 4
                } else if (state is Success<*>) {
                    fragment.binding.tvEmptyMessage.visibility = 4
                    fragment.binding.pbLoading.visibility = 4
                    // Success shows the list without checking for empty data, so an empty result
                    // shows an empty list and no message.
                    fragment.binding.rvRadiosList.visibility = 0
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        // Only items are set on this screen; no playback state is applied.
                        adapter.setItems(this.captured as Context, state.data as List<Nothing>)
                    }
                } else {
                    if (state !is Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                    fragment.binding.pbLoading.visibility = 4
                    fragment.binding.rvRadiosList.visibility = 8
                    fragment.binding.tvEmptyMessage.visibility = 0
                }
                Unit
            }
            9 -> {
                val state = p1 as ViewState<*>
                val fragment = this.owner as WorldPlayablesFragment
                if (state == Loading) {
                    fragment.binding.pbLoading.visibility = 0
                    fragment.binding.tvEmpty.visibility = 8
                    fragment.binding.rvList.visibility = 8
                } else if (state is Success<*>) {
                    fragment.binding.pbLoading.visibility = 8
                    val adapter = fragment.adapter
                    if (adapter != null) {
                        adapter.setItems(this.captured as Context, state.data as List<Nothing>)
                        adapter.setPlaybackState(fragment.isPlaying, fragment.mediaMapping)
                    }
                    // Empty data shows the empty text but leaves rvList as earlier states set it,
                    // for example 8 after a Loading. Non-empty data hides the text and shows the
                    // list.
                    if ((state.data as List<*>).isEmpty()) {
                        val binding = fragment.binding
                        val message = fragment.getString(R.string.TRANS_GENERAL_LIST_EMPTY)
                        val messageText = binding.tvEmpty
                        messageText.text = message
                        messageText.visibility = 0
                    } else {
                        fragment.binding.tvEmpty.visibility = 8
                        fragment.binding.rvList.visibility = 0
                    }
                } else {
                    if (state !is Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Failure reuses tvEmpty for the database error text and leaves rvList
                    // unchanged.
                    fragment.binding.pbLoading.visibility = 8
                    val binding = fragment.binding
                    val message = fragment.getString(R.string.TRANS_DATABASE_ERROR)
                    val messageText = binding.tvEmpty
                    messageText.text = message
                    messageText.visibility = 0
                }
                Unit
            }
            10 -> {
                val state = p1 as ViewState<*>
                // This screen uses the same visibility scheme as case 8, but its items go to
                // radiosAdapter.
                val fragment = this.owner as WorldPlayablesFilterListFragment
                if (state is Loading) {
                    fragment.binding.pbLoading.visibility = 0
                    fragment.binding.rvRadiosList.visibility = 8
                    fragment.binding.tvEmptyMessage.visibility = 4
                } else if (state is Success<*>) {
                    fragment.binding.tvEmptyMessage.visibility = 4
                    fragment.binding.pbLoading.visibility = 4
                    fragment.binding.rvRadiosList.visibility = 0
                    val adapter = fragment.radiosAdapter
                    if (adapter != null) {
                        adapter.setItems(this.captured as Context, state.data as List<Nothing>)
                    }
                } else {
                    if (state !is Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                    fragment.binding.pbLoading.visibility = 4
                    fragment.binding.rvRadiosList.visibility = 8
                    fragment.binding.tvEmptyMessage.visibility = 0
                }
                Unit
            }
            11 -> {
                // Cases 11 to 13 differ only in the captured type that is passed with the
                // InMobiNative to Hc.a. The overload is chosen by that static type, and its result
                // becomes invoke's result.
                val adMetaInfo = this.captured as AdMetaInfo
                val inMobiNative = p1 as InMobiNative
                Hc.a(this.owner as Hc, adMetaInfo, inMobiNative)
            }
            12 -> {
                val requestStatus = this.captured as InMobiAdRequestStatus
                val inMobiNative = p1 as InMobiNative
                Hc.a(this.owner as Hc, requestStatus, inMobiNative)
            }
            13 -> {
                val captured = this.captured as gk
                val inMobiNative = p1 as InMobiNative
                Hc.a(this.owner as Hc, captured, inMobiNative)
            }
            14 -> {
                val captured = this.captured as Ff
                val event = p1 as ci
                // The captured Ff and the incoming ci go to va.a, whose result is returned.
                va.a(this.owner as va, captured, event)
            }
            15 -> {
                // p1 is ignored. The ad info is built from b of the captured object and then
                // handed to the owner's rewarded-completion callback.
                val ad: MolocoAd = createAdInfo((this.captured as com.moloco.sdk.internal.publisher.d).b)
                (this.owner as com.moloco.sdk.internal.publisher.e).onRewardedVideoCompleted(ad)
                Unit
            }
            16 -> {
                val event = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.d
                val renderer = this.owner as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.F
                val stateFlow = renderer.g
                // Events b.e, b.a and b.c all write true through the renderer's g via k, and the
                // listener is not called for them.
                if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.e) {
                    stateFlow.k(null, true)
                } else if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.a) {
                    stateFlow.k(null, true)
                } else if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.c) {
                    stateFlow.k(null, true)
                } else {
                    // The remaining events go to the captured listener: b.g gives a(true), b.b
                    // gives a(false), a.a gives the no-argument a(), and any c instance gives
                    // a(event.a).
                    val isG = event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.g
                    val listener = this.captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.s
                    if (isG) {
                        listener.a(true)
                    } else if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.b) {
                        listener.a(false)
                    } else if (event == com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a.a) {
                        listener.a()
                    } else if (event is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.c) {
                        listener.a(event.a)
                    } else if (event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.f
                        && event != com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.b.d
                    ) {
                        throw NoWhenBranchMatchedException()
                    }
                }
                Unit
            }
            17 -> {
                // The owner function runs first, before the URL reaches the handler; with a null
                // handler, only the owner function runs.
                val url = p1 as String
                (this.owner as Function0<*>).invoke()
                val handler = this.captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.inlineInstall.j?
                handler?.a(url)
                Unit
            }
            18 -> {
                val coordinates = p1 as androidx.compose.ui.layout.o
                val current = this.owner as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
                // base is carried over unchanged into the new value; only position and size are
                // recomputed.
                val base = current.a
                // Position and size are converted from pixels to dp
                val x = androidx.compose.ui.geometry.b.b(coordinates.o(0L)).toInt() /
                        Resources.getSystem().displayMetrics.density
                val y = androidx.compose.ui.geometry.b.c(coordinates.o(0L)).toInt() /
                        Resources.getSystem().displayMetrics.density
                val position = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(x, y)
                // e() packs two 32-bit ints, with the height in the low half and the width in the
                // high half, each truncated to an int before dividing. For example, a width of
                // 1080 and a height of 540 px at density 2.75 give about 392.7 by 196.4.
                val height = (coordinates.e() and 0xffffffffL).toInt() / Resources.getSystem().displayMetrics.density
                val width = (coordinates.e() shr 32).toInt() / Resources.getSystem().displayMetrics.density
                val size = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.h(width, height)
                val updated = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d(base, position, size)
                // The callback fires only for a positive size that differs from the owner's
                // current value; a zero height or width, or an equal value, skips it.
                if (height > 0.0f && width > 0.0f && updated != current) {
                    (this.captured as (Any?) -> Any?).invoke(updated)
                }
                Unit
            }
            19 -> {
                // The placement is written to the captured holder before the owner function is
                // called, so that function already sees the new value there.
                val placement = p1 as com.moloco.sdk.xenoss.sdkdevkit.android.core.services.d
                (this.captured as h0).value = placement
                (this.owner as (Any?) -> Any?).invoke(placement)
                Unit
            }
            20 -> {
                // The owner G is called with this Context and the captured object. Its result is
                // cast to View and returned, so a non-View result throws.
                val context = p1 as Context
                val captured = this.captured as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.p_2
                (this.owner as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.G)
                    .invoke(context, captured) as View
            }
            // p1 is ignored; the captured object is removed from the owner's c_3 through
            // removeCallbacks.
            21 -> {
                (this.owner as kotlinx.coroutines.android.b).c_3
                    .removeCallbacks(this.captured as io.bidmachine.rendering.internal.adform.video.c)
                Unit
            }
            // p1 is ignored; only the owner's f is called, with null.
            22 -> {
                (this.owner as kotlinx.coroutines.sync.c).f(null)
                Unit
            }
            else -> {
                // Elements are added in order, key from owner's descriptor and then value from
                // captured's, so the key takes index 0 and the value index 1 in the built
                // descriptor.
                val builder = p1 as kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
                builder.element("key", (this.owner as KSerializer<*>).descriptor)
                builder.element("value", (this.captured as KSerializer<*>).descriptor)
                Unit
            }
        }
    }
}
