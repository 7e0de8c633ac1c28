/*
 * Bundles many small zero-argument factories and actions into one class. Each instance holds a
 * captured value and a case number, and invoke casts that value to the type its case expects, then
 * builds, returns or runs something from it. The cases cover telephony listener setup under a
 * lock, a fused location client fetched by reflection, a looper on a new HandlerThread, an OkHttp
 * builder, coroutine scope helpers, log message strings, an element ordering for an xmlutil
 * descriptor, and Koin scope lookup, creation and closing. Pairing a case number with the wrong
 * captured type fails at the cast.
 */
package com.google.accompanist.drawablepainter

import android.content.Context
import android.os.HandlerThread

import com.garlano.android.fragment.DestroyObserver
import com.garlano.mytunerlib.util.thread.handler.SuppressingExceptionHandler
import com.tordato.countryradios.screens.regions.detail.KoinHelper
import com.google.android.gms.location.LocationServices
import com.cyleren.CallbackPhoneStateListener
import com.cyleren.CarrierInfo
import com.cyleren.PhoneStateListenerHandle
import com.cyleren.SimTelephonyMonitor
import com.cyleren.sdk.data.telephony.TelephonyPhoneStateListener

import de.pellatec.truth.ErrorSuppressor
import de.pellatec.truth.LocationFetcher

import io.bidmachine.AdResponseCacheParamsCollector

import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.F

import nl.adaptivity.xmlutil.serialization.o
import nl.adaptivity.xmlutil.serialization.structure.k
import nl.adaptivity.xmlutil.serialization.structure.t
import nl.adaptivity.xmlutil.serialization.structure.u
import nl.adaptivity.xmlutil.serialization.structure.v

import okhttp3.OkHttpClient

import org.koin.androidx.scope.RetainedScopeActivity
import org.koin.androidx.scope.ScopeActivity

// Runs one of several lambda bodies, chosen by [i], on the captured value [j].
class a(@JvmField val j: Any?, @JvmField val i: Int) : Lambda<Any?>(0), () -> Any? {
    /**
     * Every case returns from inside its own branch, and cases that only act return Unit. The else
     * branch takes every number not listed, not just the next one.
     */
    override operator fun invoke(): Any? {
        when (i) {
            0 -> {
                val drawable = j as b
                return androidx.vectordrawable.graphics.drawable.c(drawable, 1)
            }
            1 -> {
                val manager = j as SimTelephonyMonitor
                // The listener is created only once; the manager then registers itself with it.
                synchronized(manager.lock) {
                    // The null check is inside the lock, so only the first caller builds and
                    // registers a listener; later callers skip straight to returning Unit.
                    if (manager.phoneStateListener == null) {
                        val telephonyManager = manager.telephonyManager
                        val deviceSdk = manager.deviceSdk
                        val logger = manager.logger
                        val lifeCycleState = manager.lifeCycleState
                        val deviceInfo = manager.deviceInfo
                        val executor = manager.executor
                        // The flag is read from the config's current value, and the cast fails if
                        // sdkConfig does not hold a CarrierInfo at that moment.
                        val collectMask = (manager.sdkConfig.value as CarrierInfo).config.telephonyConfig.alternativeListenerEnabled
                        Objects.toString(deviceSdk)
                        // CallbackPhoneStateListener is used only when deviceSdk.k() is true and
                        // the flag is set. Otherwise TelephonyPhoneStateListener is built, which
                        // also takes deviceSdk and deviceInfo.
                        val phoneStateListener = if (deviceSdk.k() && collectMask) CallbackPhoneStateListener(
                            telephonyManager,
                            logger,
                            lifeCycleState,
                            executor
                        ) else TelephonyPhoneStateListener(
                            telephonyManager,
                            deviceSdk,
                            logger,
                            lifeCycleState,
                            deviceInfo,
                            executor
                        )
                        // The field is assigned before any registration, so the re-reads below see
                        // the new listener.
                        manager.phoneStateListener = phoneStateListener
                        // Each callback list is locked on its own and checked with contains before
                        // add, so the manager is present at most once in each list.
                        synchronized(phoneStateListener.phoneStateCallbacks) {
                            if (!phoneStateListener.phoneStateCallbacks.contains(manager)) {
                                phoneStateListener.phoneStateCallbacks.add(manager)
                            }
                        }
                        // The field is read again and null-checked before each of the next two
                        // lists, so each block works on whatever the field holds at that moment.
                        val phoneCallStateListenerRoot = manager.phoneStateListener
                        if (phoneCallStateListenerRoot != null) {
                            synchronized(phoneCallStateListenerRoot.serviceStateCallbacks) {
                                if (!phoneCallStateListenerRoot.serviceStateCallbacks.contains(manager)) {
                                    phoneCallStateListenerRoot.serviceStateCallbacks.add(manager)
                                }
                            }
                        }
                        val phoneCallStateListenerRoot2 = manager.phoneStateListener
                        if (phoneCallStateListenerRoot2 != null) {
                            synchronized(phoneCallStateListenerRoot2.signalStrengthCallbacks) {
                                if (!phoneCallStateListenerRoot2.signalStrengthCallbacks.contains(manager)) {
                                    phoneCallStateListenerRoot2.signalStrengthCallbacks.add(manager)
                                }
                            }
                        }
                        // The three listener registrations run before start, so the manager's
                        // callbacks are all in place when the listener begins.
                        manager.phoneStateListener?.registerServiceStateListener(manager)
                        manager.phoneStateListener?.registerSignalStrengthListener(manager)
                        manager.phoneStateListener?.registerDisplayInfoListener(manager)
                        manager.phoneStateListener?.start()
                    }
                    // Unit is returned both when a listener was just built and when one already
                    // existed.
                    return Unit as Unit
                }
            }
            2 -> {
                val state = j as TelephonyPhoneStateListener
                // Wraps the captured listener together with the fixed argument 1.
                return PhoneStateListenerHandle(state, 1)
            }
            3 -> {
                // The static getFusedLocationProviderClient(Context) is looked up by reflection
                // and invoked with a null receiver, so a missing method or an error inside it
                // surfaces as a reflection exception.
                val parameterTypes = arrayOf<Class<*>>(Context::class.java)
                val client = LocationServices::class.java.getDeclaredMethod(
                    "getFusedLocationProviderClient",
                    *parameterTypes
                ).invoke(null, (j as io.ktor.client.plugins.api.c).b_4 as Context)
                return client
            }
            4 -> {
                // The cast fails unless fusedClientClass currently holds an ErrorSuppressor.
                val suppressor = (j as LocationFetcher).fusedClientClass.value as ErrorSuppressor
                // The JVM descriptor names shouldSuppress taking a Throwable and returning a
                // boolean, the method being adapted on the suppressor.
                val functionAdapter = androidx.compose.ui.focus.SwitchingFunctionAdapter(
                    1,
                    suppressor,
                    ErrorSuppressor::class.java,
                    "shouldSuppress",
                    "shouldSuppress(Ljava/lang/Throwable;)Z",
                    0,
                    21
                )
                // The thread is named after the current nanosecond clock, so a call at
                // 123456789012 ns yields a thread named "123456789012".
                val nanoTime = System.nanoTime().toString()
                val handlerThread = HandlerThread(nanoTime)
                // The handler is set before start, so it already covers exceptions thrown on the
                // thread's first run.
                handlerThread.setUncaughtExceptionHandler(
                    SuppressingExceptionHandler(
                        functionAdapter,
                        2
                    )
                )
                handlerThread.start()
                // HandlerThread.getLooper waits until the started thread has prepared its looper,
                // which is why start has to come first. The thread is left running.
                return handlerThread.looper
            }
            5 -> {
                // Connect, read and write timeouts are each 60000 ms (60 s). The builder is
                // returned unbuilt, so callers can add settings before calling build.
                val builder = OkHttpClient.Builder().connectTimeout(60000L, TimeUnit.MILLISECONDS).readTimeout(60000L, TimeUnit.MILLISECONDS).writeTimeout(60000L, TimeUnit.MILLISECONDS)
                return builder
            }
            6 -> {
                val ioDispatcher = (j as AdResponseCacheParamsCollector).ioDispatcher
                // Wraps the collector's own ioDispatcher.
                return io.bidmachine.util.taskmanager.coroutine.b(ioDispatcher)
            }
            7 -> {
                val context = (j as io.bidmachine.cache.i).a_4
                // Combines F.e() with this object's a_4 context and passes the result to F.b. Case
                // 19 follows the same steps with a context taken another way.
                return F.b(kotlin.coroutines.h.a(F.e(), context))
            }
            8 -> {
                return io.bidmachine.rendering.b.a(io.bidmachine.internal.c.a((j as io.bidmachine.nativead.view.d).context))
            }
            9 -> {
                val groupList = (j as io.bidmachine.rendering.model.d).i
                return io.bidmachine.rendering.internal.groups.a(groupList)
            }
            10 -> {
                // a_4 is invoked as a function, and its result must be a w or the cast fails.
                val value = ((j as io.bidmachine.rendering.internal.repository.A).a_4 as () -> Any?).invoke()
                return value as io.bidmachine.util.cache.w
            }
            11 -> {
                val state = j as io.bidmachine.rendering.internal.state.StateError
                val layer = state.source
                // The error state is passed together with its own source layer.
                return io.bidmachine.rendering.internal.state.StateHolder(state, layer)
            }
            // Cases 12 and 13 act only for side effects, running the close listener or calling
            // dismiss, and then return Unit.
            12 -> {
                (j as io.bidmachine.rendering.internal.view.privacy.d).onCloseClickListener.invoke()
                return Unit as Unit
            }
            13 -> {
                (j as io.bidmachine.rendering.view.b).dismiss()
                return Unit
            }
            14 -> {
                val player = j as io.bidmachine.media3.exoplayer.w
                val name = player.b_4 as String
                val hexString = Integer.toHexString(player.hashCode())
                // The player's b_4 name is joined with its hash code in hex. A name "player" with
                // hash code 255 gives "player @ff".
                return name + " @" + hexString
            }
            15 -> {
                val prefix = "Cleanup is skipped due not existing eviction policy (free space "
                // The safe calls let a null captured value or a null c through, and StringBuilder
                // then appends "null". For c = 12 the message ends "(free space 12%)".
                val freeSpace = (j as io.bidmachine.util.file.a?)?.c
                return StringBuilder(prefix).append(freeSpace).append("%)").toString()
            }
            16 -> {
                val prefix = "Return from cache: "
                // Only the first component of the pair is used, and it must be a String.
                val finalDownloadUrl = (j as Pair<*, *>).first as String
                return prefix + finalDownloadUrl
            }
            17 -> {
                val allMediaSet = j as List<*>
                // Each item's toString goes on its own line. An empty list gives only the header
                // followed by a newline.
                return "Start picking best file from:\n" + allMediaSet.joinToString("\n")
            }
            18 -> {
                val arrayList = j as ArrayList<*>
                // The cast needs an ArrayList specifically, so other List types fail here.
                return "Download and score stat:\n" + arrayList.joinToString("\n")
            }
            19 -> {
                // The context comes from calling a() on a_4; the following steps match case 7.
                val context = (j as io.bidmachine.util.cache.C).a_4.a()
                return F.b(kotlin.coroutines.h.a(F.e(), context))
            }
            20 -> {
                val descriptor = j as nl.adaptivity.xmlutil.serialization.structure.h
                // When k is null the let block is skipped and the whole case returns null.
                val list = descriptor.k
                // Orders the element indices so that an element follows the elements it depends on.
                return list?.let { children ->
                    val topological = org.slf4j.helpers.h.E(children, descriptor.e())
                    val elementDescriptor = descriptor.d_3.a
                    val fields = descriptor.l_3.value as List<*>
                    val elementsSize = elementDescriptor.elementsCount
                    // The lookup is indexed by element index. After the first loop fills it, any
                    // index still null gets a fresh v with that index, appended after the sorted
                    // ones, so every index from 0 to elementsCount - 1 has a node.
                    val elementsLookup = arrayOfNulls<v>(elementsSize)
                    val topologicalSortedDeps: MutableList<v> = ArrayList()
                    for (item in kotlin.sequences.l.A(androidx.core.view.a0(topological, 2), u.l)) {
                        val element = item as v
                        org.slf4j.helpers.h.l(elementsLookup, element)
                        topologicalSortedDeps += element
                    }
                    for (elementIndex in 0 until elementsSize) {
                        if (elementsLookup[elementIndex] == null) {
                            val element = v(elementIndex)
                            elementsLookup[elementIndex] = element
                            topologicalSortedDeps += element
                        }
                    }
                    val attrGraph: MutableList<v> = ArrayList()
                    val elementGraph: MutableList<v> = ArrayList()
                    // Each node goes to attrGraph when its field's output kind is Attribute and to
                    // elementGraph otherwise, keeping sorted order. Because attrGraph is processed
                    // first, all attribute-kind fields get lower positions.
                    topologicalSortedDeps.forEach { element ->
                        when ((fields[element.a] as k).f()) {
                            o.Attribute -> attrGraph += element
                            else -> elementGraph += element
                        }
                    }
                    // -1 marks an element not yet placed; resolveDeps reads positionOf for
                    // exactly this value.
                    val newIndices = IntArray(elementDescriptor.elementsCount) { -1 }
                    val positionOf = IntArray(elementDescriptor.elementsCount) { -1 }
                    val result: MutableList<t> = ArrayList()
                    var index = 0
                    // index keeps counting across both stages, so positions form one sequence over
                    // all placed elements.
                    for (iterationStage in listOf(attrGraph, elementGraph)) {
                        val attributes: MutableList<v> = ArrayList()
                        val elements: MutableList<v> = ArrayList()
                        val specials: MutableList<v> = ArrayList()
                        for (element in iterationStage) {
                            // The result of g on the node's d field picks one of three buckets, 0,
                            // 1 or 2.
                            when (androidx.compose.animation.core.f.g(element.d)) {
                                0 -> attributes += element
                                1 -> elements += element
                                2 -> specials += element
                            }
                        }
                        // Before placement, each attribute adds a pair with -2 as its second
                        // value, and each special node adds one with -2 as its first.
                        attributes.map { attribute -> t(attribute.a, -2) }.forEach { result += it }
                        specials.map { special -> t(-2, special.a) }.forEach { result += it }
                        // Within a stage, all attributes are placed before elements, and elements
                        // before specials.
                        for (subList in listOf(attributes, elements, specials)) {
                            val available = ArrayList(subList)
                            while (available.isNotEmpty()) {
                                // A node with any dependency not yet placed scores elementsSize,
                                // which is above every index; otherwise it scores its own index.
                                // With size 6, an unblocked v3 (score 3) beats a v1 waiting on an
                                // unplaced v5 (score 6). When every node is blocked, minByOrNull
                                // keeps the first of the tied nodes, so the loop still advances.
                                fun resolveDeps(node: v): Int = node.b.takeIf { it.any { dependency -> positionOf[dependency.a] < 0 } }?.let { elementsSize } ?: node.a
                                // available is non-empty inside the loop, so the -1 fallback is
                                // not reached.
                                val nIndex = available.withIndex().minByOrNull { resolveDeps(it.value) }?.index ?: -1
                                val node = available.removeAt(nIndex)
                                // newIndices maps a position to an original index and positionOf
                                // maps the other way. Only positionOf leaves this block.
                                newIndices[index] = node.a
                                positionOf[node.a] = index++
                                node.c.forEach {
                                    // Each c-neighbour of the placed node that belongs to the same
                                    // bucket adds a pair of the placed index and that neighbour's
                                    // index.
                                    if (subList.contains(it)) {
                                        result += t(node.a, it.a)
                                    }
                                    if (subList.contains(it) && positionOf[it.a] < 0 && !available.contains(it)) {
                                        available.add(it)
                                    }
                                }
                            }
                        }
                    }
                    // positionOf[i] is the new position of element i. It stays -1 for any element
                    // not sorted into a bucket.
                    Pair(result, positionOf)
                }
            }
            21 -> {
                val descriptor = j as nl.adaptivity.xmlutil.serialization.structure.n
                // True when the descriptor's d_3.a is in the set m, or else when l().j() holds.
                // The second check runs only if the first is false.
                return nl.adaptivity.xmlutil.serialization.structure.n.m.contains(descriptor.d_3.a) || descriptor.l().j()
            }
            22 -> {
                val activity = j as RetainedScopeActivity
                val primaryType = org.koin.androidx.scope.b::class
                val viewModelStore = activity.viewModelStore
                val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val viewModelProvider =
                    com.google.firebase.messaging.o(viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras)
                val canonicalName =
                    primaryType.qualifiedName ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // The key is the ViewModelProvider default prefix plus the class's name, for
                // example
                // "androidx.lifecycle.ViewModelProvider.DefaultKey:org.koin.androidx.scope.b", so
                // repeated calls on one activity ask for the same entry.
                val vm = viewModelProvider.Q(
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName",
                    primaryType
                ) as org.koin.androidx.scope.b
                // A scope with a null source is created only when the view model has none yet, and
                // it is kept on the view model for later calls.
                if (vm.scope == null) {
                    vm.scope = KoinHelper.getKoin(activity).createScope(
                        com.bumptech.glide.d.p(activity),
                        org.koin.core.qualifier.c(activity::class),
                        null
                    )
                }
                return vm.scope
            }
            23 -> {
                val scopeActivity = j as ScopeActivity
                val scopeRegistry = KoinHelper.getKoin(scopeActivity)
                val bindToActivity = com.bumptech.glide.d.p(scopeActivity)
                // An existing scope registered under the activity's id is reused as is, with no
                // new observers.
                var existingScope = scopeRegistry.getScopeOrNull(bindToActivity) as org.koin.core.scope.a?
                if (existingScope == null) {
                    // A new scope takes the activity as its source. The scope callback and the
                    // destroy observer are added only here, so they are never attached twice.
                    existingScope = KoinHelper.getKoin(scopeActivity).createScope(
                        com.bumptech.glide.d.p(scopeActivity),
                        org.koin.core.qualifier.c(scopeActivity::class),
                        scopeActivity
                    )
                    val scopeObserver = org.koin.androidx.scope.a(scopeActivity)
                    existingScope.registerCallback(scopeObserver)
                    scopeActivity.lifecycle.addObserver(DestroyObserver(existingScope, 1))
                }
                return existingScope
            }
            24 -> {
                val scopeInstance = j as org.koin.core.scope.a
                // Koin's own close: callbacks told and cleared, source dropped, marked closed and
                // removed from the registry (koin-core is served, so its Scope does these steps).
                scopeInstance.close()
                return Unit as Unit
            }
            25 -> {
                val parameters = j as org.koin.core.parameter.a
                // The parameters' toString is embedded, giving text such as "| >> parameters "
                // followed by that string and a trailing space.
                return "| >> parameters $parameters "
            }
            else -> {
                // The captured value must be a Class, which is turned into its KClass for the
                // lookup.
                val kClass = (j as Class<*>).kotlin
                // Fails with IllegalStateException when no global Koin has been started.
                val koin = org.koin.core.context.GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
                // Resolves the instance from the global container with no qualifier and no
                // parameters.
                return koin.get<Any?>(kClass, null, null)
            }
        }
    }
}
