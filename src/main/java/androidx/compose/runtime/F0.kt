/*
 * Packs many unrelated deferred actions into one zero-argument function object: a selector picks
 * the branch, and two untyped captured values supply its inputs. Each call to invoke casts those
 * values back to the types its branch expects and runs that branch. Side-effect branches return
 * Unit; the others return a value they build, such as a source path, a descriptor, a URL path or a
 * name-to-index map. Branches share no state with each other. The same instance may be invoked
 * more than once; selectors 8 and 9 guard against running their work twice.
 */
package androidx.compose.runtime

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.garlano.coreprovider.consent.ConsentManager
import com.garlano.ituner.media.service2.PlaybackPresenter
import com.garlano.ituner.ui.view.listeners.SearchTextWatcher
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.screens.buypremium.BuyPremiumDialog
import com.tordato.countryradios.screens.datacollection.DataCollectionWarningDialog
import com.tordato.countryradios.screens.favoritesrecents.FavoritesFragment
import com.tordato.countryradios.screens.favoritesrecents.RecentsFragment
import com.tordato.countryradios.screens.favoritesrecents.RecommendedFragment
import com.tordato.countryradios.screens.main.MainActivity
import com.tordato.countryradios.screens.main.MainViewAction
import com.tordato.countryradios.screens.main.MainViewEvent
import com.tordato.external.signal.SignalConsent
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.inmobi.ads.InMobiBanner
import com.inmobi.media.Ao
import com.inmobi.media.sn
import com.inmobi.media.tn
import com.inmobi.media.u5
import com.inmobi.media.zo
import com.moloco.sdk.publisher.MolocoInitStatus
import com.moloco.sdk.publisher.MolocoInitializationListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.SerializationException as JsonException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * first and second are stored without types, so a value of the wrong type only fails with
 * ClassCastException when invoke reaches its branch, not when the object is built.
 */
class F0(val selector: Int, val first: Any?, val second: Any?) : () -> Any? {

    /**
     * Always uses selector 2; the Boolean argument is accepted but not stored, so it has no effect
     * on the trim.
     */
    constructor(state: androidx.navigation.m, entry: androidx.navigation.j, flag: Boolean) : this(2, state, entry)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (selector) {
            0 -> {
                val grouping = first as androidx.collection.G
                val elements = grouping.b
                val metadata = grouping.a_4
                // metadata holds one long per group of eight slots, and its last entry is not
                // scanned as a group; with fewer than two entries, lastIndex is negative and
                // nothing is visited.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // Each long holds eight control bytes; a byte below 0x80 marks a full slot
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last one: with
                            // lastIndex = 2, groups 0 and 1 scan eight bytes and group 2 scans
                            // seven, because (i - lastIndex).inv() turns negative only when i
                            // equals lastIndex.
                            val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until bitCount) {
                                if ((slot and 0xffL) < 128L) {
                                    (second as B).v(elements[(i shl 3) + j])
                                }
                                // Shifting right moves the next slot's control byte into the low
                                // eight bits for the next test.
                                slot = slot shr 8
                            }
                            // A short count only happens on the last group, so the scan stops
                            // right after it.
                            if (bitCount != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                Unit
            }
            1 -> {
                val compositionData = first as androidx.compose.runtime.tooling.f
                val data = second

                val composition = compositionData.a_4
                val table = composition.c
                val reader = table.e()
                var location: androidx.compose.runtime.tooling.j? = null
                try {
                    var group = 0
                    // Find the group holding the object, either as its node or in one of its slots
                    search@ while (group < table.b) {
                        // A node is compared only when reader.l reports one for this group.
                        // Matches use identity, either directly or through the a field of a P0
                        // wrapper.
                        if (reader.l(group)) {
                            val node = reader.n(group)
                            if (node === data || (node as? P0)?.a === data) {
                                location = androidx.compose.runtime.tooling.j(group, null)
                                break
                            }
                        }
                        val groups = reader.b
                        val slotStart = X0.c(group, groups)
                        val next = group + 1
                        // Each group record takes five ints, and a group's slots end where the
                        // next group's slots begin. The last group instead ends at reader.e. For
                        // example, a slotStart of 10 and groups[4*5+4] = 14 give four slots for
                        // group 3.
                        val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - slotStart
                        for (slot in 0 until slotCount) {
                            val value = reader.h(group, slot)
                            if (value === data || (value as? P0)?.a === data) {
                                location = androidx.compose.runtime.tooling.j(group, slot)
                                break@search
                            }
                        }
                        group = next
                    }
                } finally {
                    // The reader is closed in finally, so it is released even when a lookup throws
                    // part-way through the search.
                    reader.c()
                }
                val found = location
                // When the object is in no group and no slot, the result wraps an empty list
                // rather than null.
                val path = if (found != null) {
                    val pathReader = table.e()
                    val sourceInformation = try {
                        // found.b is null for a node match and holds the slot index for a slot
                        // match, so the source lookup knows which one it is resolving.
                        com.moloco.sdk.internal.publisher.F.E(pathReader, found.a, found.b)
                    } finally {
                        pathReader.c()
                    }
                    // The composition's own path prefix comes first, and the entries found for the
                    // located group follow it.
                    composition.F() + sourceInformation
                } else {
                    emptyList()
                }
                androidx.compose.runtime.tooling.a(path)
            }
            2 -> {
                val androidx_navigation_m = first as androidx.navigation.m
                val androidx_navigation_j = second as androidx.navigation.j
                // The trim runs while holding the lock on the first value's a field, so other code
                // that synchronizes on the same object cannot interleave with it.
                synchronized(androidx_navigation_m.a) {
                    val backStack = androidx_navigation_m.b
                    val remaining = ArrayList<Any?>()
                    // Entries are copied until the first one equal to the given entry. That entry
                    // and everything after it are dropped. If no entry is equal, the whole list is
                    // kept.
                    for (item in backStack.value as Iterable<*>) {
                        if ((item as androidx.navigation.j) == androidx_navigation_j) {
                            break
                        }
                        remaining.add(item)
                    }
                    backStack.k(null, remaining)
                }
                Unit
            }
            3 -> {
                (first as CastContext).sessionManager.removeSessionManagerListener(
                    second as androidx.media3.exoplayer.hls.playlist.d,
                    CastSession::class.java
                )
                Unit
            }
            4 -> {
                val presenter = first as PlaybackPresenter
                val radio = second as Radio
                // The suggested radio plays only if it is still the current playable when this
                // runs; any change in between makes the call a logged no-op.
                if (presenter.currentPlayable == radio) {
                    presenter.launch {
                        presenter.playSuggestedRadio(radio)
                    }
                } else {
                    timber.log.d.a.l("User already selected another playable, ignoring suggested radio")
                }
                Unit
            }
            5 -> {
                (first as EditText).removeTextChangedListener(second as SearchTextWatcher)
                Unit
            }
            6 -> {
                // The broadcast goes to in-process receivers only and does not leave the app.
                LocalBroadcastManager.getInstance((first as Context).applicationContext).sendBroadcast(second as Intent)
                Unit
            }
            7 -> {
                val app = second as CountryRadiosApplication
                // The double-bang throws NullPointerException if the application has no consent
                // manager yet.
                val consentManager: ConsentManager = app.consentManager!!

                val consentStatus = consentManager.consentInformation().consentStatus
                // Only statuses 1, 2 and 3 go on; 0 and any other value leave consent untouched.
                if (consentStatus != 0 && (consentStatus == 1 || consentStatus == 2 || consentStatus == 3)) {
                    val admobConsent = consentManager.usesAdmobConsent()
                    val context = first as CountryRadiosApplication
                    if (admobConsent) {
                        val canRequestAds = SignalConsent.getConsent(context)
                        // Under AdMob consent, a stored false is reset to the default value; true
                        // or no stored value leaves it as is.
                        when (canRequestAds) {
                            true, null -> {}
                            false -> SignalConsent.setConsent(context, SignalConsent.getDefaultConsent(context))
                        }
                    } else {
                        val wasTopsMenuDialogDisplayed = context.getSharedPreferences(androidx.compose.runtime.snapshots.v.c(context), Context.MODE_PRIVATE)
                            .getBoolean("pref_tops_menu_dialog_displayed", false)
                        // Consent is changed only after the tops menu dialog has been shown and
                        // some consent value already exists.
                        if (wasTopsMenuDialogDisplayed && SignalConsent.getConsent(context) != null) {
                            val personalize = context.getSharedPreferences(androidx.compose.runtime.snapshots.v.c(context), Context.MODE_PRIVATE)
                                ?.getBoolean("pref_other_consent_personalized_ads", true) ?: true
                            if (personalize) {
                                SignalConsent.setConsent(context, true)
                            }
                        }
                    }
                }
                Unit
            }
            8 -> {
                val shouldDeleteConfigFlag = first as AtomicBoolean
                // getAndSet(false) lets only the first call that finds the flag true dismiss the
                // dialog. Later or concurrent calls see false and do nothing.
                if (shouldDeleteConfigFlag.getAndSet(false)) (second as BuyPremiumDialog).dismiss()
                Unit
            }
            9 -> {
                val shouldDeleteConfigFlag = first as AtomicBoolean
                // Same one-time guard as the previous branch, applied to the data collection
                // dialog.
                if (shouldDeleteConfigFlag.getAndSet(false)) (second as DataCollectionWarningDialog).dismiss()
                Unit
            }
            10 -> {
                val t = second as MediaEntity
                val fragmentEventBus = first as com.smaato.sdk.core.remoteconfig.global.e
                val favoritesFragment = fragmentEventBus.payload as FavoritesFragment
                // The launch is tied to the fragment's lifecycle scope, so it is cancelled if that
                // lifecycle is destroyed before it runs. The view model call itself runs on the IO
                // dispatcher.
                favoritesFragment.lifecycleScope.launch {
                    // Undo: toggling the removed item's favorite state adds it back.
                    withContext(Dispatchers.IO) { favoritesFragment.favoritesViewModel.removeFavorite(t) }
                }
                Unit
            }
            11 -> {
                val t = second as MediaEntity
                val fragmentEventBus = first as org.greenrobot.eventbus.f
                val recentsFragment = fragmentEventBus.a as RecentsFragment
                // Same pattern as the favorites branch: lifecycle-bound launch, with the view
                // model call on IO.
                recentsFragment.lifecycleScope.launch {
                    withContext(Dispatchers.IO) { recentsFragment.favoritesViewModel.removeFavorite(t) }
                }
                Unit
            }
            12 -> {
                val event = second as MediaEntity
                val recommendedFragmentRecommendedSection = first as androidx.webkit.internal.l
                val recommendedFragment = recommendedFragmentRecommendedSection.b as RecommendedFragment
                // Same pattern again, but the call goes through the recommended view model.
                recommendedFragment.lifecycleScope.launch {
                    withContext(Dispatchers.IO) { recommendedFragment.recommendedViewModel.removeFavorite(event) }
                }
                Unit
            }
            13 -> {
                val mainActivity = first as MainActivity
                val viewModel = mainActivity.viewModel
                val event = second as MainViewEvent
                // viewModelScope keeps the event handling alive across activity recreation until
                // the view model is cleared; onEvent runs on IO, not on the main thread.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.onEvent(event)
                }
                Unit
            }
            14 -> {
                val mainActivity = first as MainActivity
                val viewModel = mainActivity.viewModel
                val event = second as MainViewAction
                // Same as the event branch, but the action goes to onAction.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.onAction(event)
                }
                Unit
            }
            // Selectors 15 to 19 delegate straight to a static helper and return whatever it
            // returns.
            15 -> InMobiBanner.a(first as InMobiBanner, second as ByteArray)
            16 -> Ao.a(first as View, second as zo)
            17 -> com.inmobi.media.c.a(first as com.inmobi.media.c, second as u5)
            18 -> com.inmobi.media.q.a(first as Context, second as com.inmobi.media.k)
            19 -> tn.a(first as View, second as sn)
            20 -> {
                val androidcomposeinternalPanel = first as FrameLayout
                val callback = second as com.moloco.sdk.internal.b

                // Runs the callback at once if the panel is already attached; otherwise doOnAttach
                // runs it a single time on the next attach.
                if (androidcomposeinternalPanel.isAttachedToWindow) {
                    com.moloco.sdk.internal.b.a(callback, androidcomposeinternalPanel)
                } else {
                    androidcomposeinternalPanel.doOnAttach {
                        com.moloco.sdk.internal.b.a(callback, androidcomposeinternalPanel)
                    }
                }
                Unit
            }
            21 -> {
                val initializeStatus = first as MolocoInitializationListener
                // Forwards the captured status to the listener on whatever thread invokes this
                // function.
                initializeStatus.onMolocoInitializationStatus(second as MolocoInitStatus)
                Unit
            }
            22 -> {
                val androidMenuPopup = first as View
                val dropdownPopup = second as androidx.appcompat.view.menu.e
                // Detaches the attach-state listener so it no longer gets window attach or detach
                // calls for this view.
                androidMenuPopup.removeOnAttachStateChangeListener(dropdownPopup)
                Unit
            }
            23 -> {
                (first as androidx.lifecycle.Lifecycle).removeObserver(second as androidx.navigation.fragment.e)
                Unit
            }
            24 -> {
                // The loader is built from the captured string and the factory's a and c fields,
                // and it is returned as the result.
                val factory = second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.c
                val vastProcessor = factory.a
                val baseConverter = factory.c
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.ad.loader.b(
                    first as String,
                    vastProcessor,
                    baseConverter
                )
            }
            25 -> {
                // The first value is only cast here; the cast still throws if it has the wrong
                // type, but its contents are not used.
                first as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.D
                val accept = ArrayList<Any?>()
                val voiceMuteTutorialSkipOffsets = ArrayList<Any?>()
                val clickThrough = ArrayList<Any?>()
                val clickTracking = ArrayList<Any?>()
                val customClick = ArrayList<Any?>()
                val vastList = second as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.k?
                if (vastList != null) {
                    val adsList = vastList.c_3

                    if (adsList != null) {
                        // Each inner list adds exactly one tracking list and one error list, even
                        // when they are empty. This keeps clickTracking and customClick the same
                        // length as adsList. For example, two inner lists, where the second holds
                        // only sequenced ads, give two entries each, and the second ones are
                        // empty.
                        for (elem in adsList as Iterable<*>) {
                            val adsTrackingInfo = ArrayList<Any?>()
                            val adsErrorTracking = ArrayList<Any?>()
                            // Only ads without a sequence value are collected
                            val standaloneAds = ArrayList<com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j>()
                            for (ad in elem as List<*>) {
                                val sequence = (ad as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.j).d
                                if (sequence == null || sequence.isBlank()) {
                                    standaloneAds.add(ad)
                                }
                            }
                            for (ads in standaloneAds) {
                                val adTypes = ads.e
                                when (adTypes) {
                                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.l -> {
                                        val creatives = adTypes.a
                                        // Creative entries from every inner list are pooled into
                                        // one flat list, unlike the per-list tracking and error
                                        // lists.
                                        accept.addAll(creatives.d)
                                        // The two lists of the e part are added only when it is
                                        // present.
                                        creatives.e?.let { nonLinear ->
                                            voiceMuteTutorialSkipOffsets.addAll(nonLinear.b)
                                            clickThrough.addAll(nonLinear.c)
                                        }
                                        adsTrackingInfo.addAll(creatives.f)
                                    }
                                    is com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.k -> {
                                        adsErrorTracking.addAll(adTypes.a)
                                    }
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                            clickTracking.add(adsTrackingInfo)
                            customClick.add(adsErrorTracking)
                        }
                    }
                }

                // The first argument is always null here; only the two lists collected from the e
                // parts fill it.
                val posterTextEvent = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.model.a(
                    null,
                    voiceMuteTutorialSkipOffsets as List<Nothing>,
                    clickThrough as List<Nothing>
                )
                com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.l(
                    accept as List<Nothing>,
                    posterTextEvent,
                    clickTracking as List<Nothing>,
                    customClick as List<Nothing>
                )
            }
            26 -> {
                val pathSegments = first as ArrayList<*>
                // An empty segment list returns the empty string without reading the URL text at
                // all.
                if (pathSegments.isNotEmpty()) {
                    val urlString = second as io.ktor.http.E

                    val pathStart = urlString.f.indexOf('/', urlString.h.a.length + 3)
                    if (pathStart != -1) {
                        // The path ends before the first '?' or '#', case-sensitively. In the
                        // example above it cuts at the '?', which gives "/a/b"; with neither
                        // character present, it runs to the end of the text.
                        val pathEnd = urlString.f.indexOfAny(charArrayOf('?', '#'), pathStart, false)

                        return if (pathEnd == -1) {
                            urlString.f.substring(pathStart)
                        } else {
                            urlString.f.substring(pathStart, pathEnd)
                        }
                    }
                }
                ""
            }
            27 -> {
                val input = second as CharSequence
                // The matcher is built from the pattern held in the a field of the first value and
                // is handed to the helper with start index 0.
                val matcher = (first as kotlin.text.n).a.matcher(input)
                org.greenrobot.eventbus.h.c(
                    matcher,
                    0,
                    input
                )
            }
            28 -> {
                val serializer = first as kotlinx.serialization.a

                // A descriptor already held in c is returned as is; only a null c leads to
                // building one.
                var enumDescriptor: kotlinx.serialization.internal.b0? = serializer.c as kotlinx.serialization.internal.y?
                if (enumDescriptor == null) {
                    val constants = serializer.b as Array<Enum<*>>
                    val enumK = second as String
                    val enumQualifiedName = enumK

                    // The new descriptor is named by the second value and has one element per enum
                    // constant, added in declaration order under the constant's name. It is
                    // returned without being stored back into c, so a later call with c still null
                    // builds it again.
                    val created = kotlinx.serialization.internal.y(enumQualifiedName, constants.size)
                    for (v in constants) {
                        created.j(v.name, false)
                    }
                    enumDescriptor = created
                }
                enumDescriptor
            }
            else -> {
                val construct = LinkedHashMap<String, Int>()
                val json = second as kotlinx.serialization.json.b
                val strategy = json.a
                val descriptor = first as SerialDescriptor
                kotlinx.serialization.json.internal.l.p(descriptor, json)

                // Only the first JsonNames annotation on each element is read; elements without
                // one add nothing.
                for (i in 0 until descriptor.elementsCount) {
                    val elementAnnotations = descriptor.getElementAnnotations(i)
                    val jsonNames = elementAnnotations.filterIsInstance<kotlinx.serialization.json.JsonNames>().firstOrNull()?.names
                    if (jsonNames != null) {
                        for (name in jsonNames) {
                            val entityName = if (descriptor.kind == kotlinx.serialization.descriptors.SerialKind.ENUM) "enum value" else "property"
                            // Any name already in the map throws, whether it came from another
                            // element or was listed twice for the same element. In that second
                            // case, the message names the same element on both sides.
                            if (construct.containsKey(name)) {
                                throw JsonException(
                                    "The suggested name '$name' for $entityName ${descriptor.getElementName(i)}" +
                                        " is already one of the names for $entityName " +
                                        "${descriptor.getElementName(construct.getValue(name))} in $descriptor"
                                )
                            }
                            // The map is insertion-ordered, so names keep the order of the
                            // elements and of each annotation's list.
                            construct[name] = i
                        }
                    }
                }

                // When no alternative names exist, a shared empty map is returned in place of the
                // empty LinkedHashMap.
                if (construct.isEmpty()) emptyMap() else construct
            }
        }
    }
}
