/*
 * Gives one abstract base many unrelated roles, chosen by the kind code and by the runtime type of
 * the single target object each instance holds. The player roles build every seek, playlist edit
 * and timeline query from a few primitives such as seekToPosition, getCurrentTimeline and
 * getCurrentMediaItemIndex. These have separate branches for media3 (kind 3), exoplayer2 (kind 9)
 * and the r player used by every other kind. Other methods treat target as a multi-value string
 * map, a case-insensitive header map, a pool capped at 20, an identity set with first-added and
 * last-removed hooks, an XML ad-markup node, an ad controller, a trigger registry or a task
 * context that dispatches bundle-driven jobs. The CellInfo constructor and the companion build
 * JSON describing a cell, and every method that throws AbstractMethodError must be overridden
 * before anything that calls it is used.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.runtime.tooling

import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.SystemClock
import android.telephony.CellIdentity
import android.telephony.CellIdentityGsm
import android.telephony.CellIdentityLte
import android.telephony.CellIdentityNr
import android.telephony.CellIdentityTdscdma
import android.telephony.CellIdentityWcdma
import android.telephony.CellInfo
import android.text.TextUtils
import androidx.compose.runtime.V
import androidx.compose.runtime.v
import androidx.media3.common.A
import androidx.media3.common.G
import androidx.media3.common.L
import androidx.media3.common.P
import androidx.media3.common.Q
import androidx.media3.common.util.D
import androidx.media3.exoplayer.rtsp.B
import com.bumptech.glide.load.model.C
import com.bumptech.glide.load.model.s
import com.bumptech.glide.load.model.y
import com.bumptech.glide.util.n
import com.google.android.exoplayer2.i0
import com.google.android.exoplayer2.y0
import com.google.android.exoplayer2.z0
import com.google.common.base.m
import com.google.common.collect.J
import com.google.common.collect.p0
import com.google.firebase.messaging.o
import com.inmobi.media.Up
import com.ironsource.adqualitysdk.sdk.adapters.h7
import com.cyleren.D4
import com.cyleren.TriggerListener
import com.cyleren.ExecutionType as P1
import com.cyleren.S8
import com.cyleren.T3
import com.cyleren.W1
import com.cyleren.b7
import com.cyleren.c1
import com.cyleren.TaskCommand
import com.cyleren.m0
import com.cyleren.s4
import com.cyleren.t6
import com.cyleren.x4
import com.cyleren.z
import com.tappx.a.M6
import com.tappx.a.U1
import com.tappx.a.x6
import com.tappx.a.y5
import io.bidmachine.media3.common.F
import io.bidmachine.media3.common.I
import io.bidmachine.media3.exoplayer.r
import io.bidmachine.rendering.internal.adform.AdformBaseView
import io.bidmachine.rendering.internal.controller.AdController
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.w3c.dom.Node
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.IdentityHashMap
import java.util.Objects
import java.util.TreeMap
import java.util.concurrent.TimeUnit

/**
 * Every instance carries a kind code and one target object, and each method casts target to the
 * type it needs. Calling a method whose cast does not match the target's runtime type therefore
 * fails with ClassCastException.
 */
public abstract class PlaybackAdapter : L,
    com.airbnb.lottie.model.animatable.f,
    s,
    i0,
    F,
    io.ktor.util.h,
    org.java_websocket.handshake.d {

    /**
     * Set at construction and never changed. The kind-only constructor uses it to pick the backing
     * object. getContentDuration, isCommandAvailable, the current-item queries, handleEndOfMedia,
     * seekToNext, seekToPrevious and toString all branch on it. The CellInfo constructor fixes it
     * at 12.
     */
    @JvmField
    public val kind: Int

    @JvmField
    public var target: Any? = null

    /**
     * Leaves target null, so setTarget or a direct write must come before any method that casts
     * target; getTarget and checkTriggers tolerate the null.
     */
    public constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the given object as-is; nothing checks that its type suits the given kind.
     */
    public constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Builds a JSON description of one cell. A JSONException from any put is swallowed, so keys
     * written before the failure remain and later ones are missing.
     */
    public constructor(info: CellInfo, apiChecker: androidx.constraintlayout.core.parser.h) {
        kind = 12
        val json = JSONObject()
        target = json
        try {
            json.put("registered", info.isRegistered)
            // Needs target to already hold json, assigned just above; putTimestamps writes into
            // target, not into a local, so moving that assignment after this call would make it
            // cast a null target.
            putTimestamps(info, apiChecker)
            // When apiChecker.g() is false the key is still written, holding JSONObject.NULL, so a
            // completed build always contains connection_status.
            json.put(
                "connection_status",
                if (apiChecker.g()) Integer.valueOf(info.cellConnectionStatus) else JSONObject.NULL
            )
        } catch (e: JSONException) {
        }
    }

    // The kind decides which backing object this instance wraps.
    public constructor(kind: Int) {
        this.kind = kind
        // Each branch creates a fresh empty container. Kinds without a branch, including 5, which
        // toString reads as a list, get an ArrayList.
        when (kind) {
            3 -> target = P()
            7 -> {
                n.a
                // The initial capacity of 20 matches the cap that recycle enforces.
                target = ArrayDeque<Any?>(20)
            }
            9 -> target = y0()
            19 -> target = I()
            // Backed by an IdentityHashMap, so setActive treats two equal but distinct objects as
            // separate members.
            22 -> target = Collections.newSetFromMap(IdentityHashMap<Any?, Boolean>())
            23 -> target = io.ktor.util.b()
            // CASE_INSENSITIVE_ORDER makes putHeader and headerValue ignore letter case.
            // putHeader("Content-Type", "x") followed by headerValue("content-type") returns "x".
            // A later put with other casing replaces the value, while the key keeps its first
            // spelling.
            24 -> target = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
            else -> target = ArrayList<Any?>()
        }
    }

    /**
     * All single-item and append overloads funnel into addMediaItems(index, list), which a
     * subclass must supply.
     */
    public override fun addMediaItem(index: Int, mediaItem: A) {
        addMediaItems(index, J.F(mediaItem))
    }

    public override fun addMediaItem(mediaItem: A) {
        addMediaItems(J.F(mediaItem))
    }

    /**
     * Passes Int.MAX_VALUE as the index, so the implementing addMediaItems must accept an index
     * beyond the playlist size.
     */
    public override fun addMediaItems(mediaItems: List<A>) {
        addMediaItems(Int.MAX_VALUE, mediaItems)
    }

    /**
     * seekToPosition takes the position first, then the item index, then a flag that plain seeks
     * always pass as false.
     */
    public override fun seekTo(mediaItemIndex: Int, positionMs: Long) {
        seekToPosition(positionMs, mediaItemIndex, false)
    }

    public override fun seekTo(positionMs: Long) {
        seekToPosition(positionMs, getCurrentMediaItemIndex(), false)
    }

    /**
     * The value -9223372036854775807L (Long.MIN_VALUE + 1) is what every default-position seek in
     * this class passes in place of a real position, and what the time queries compare against.
     */
    public override fun seekToDefaultPosition() {
        seekToPosition(-9223372036854775807L, getCurrentMediaItemIndex(), false)
    }

    public override fun seekToDefaultPosition(mediaItemIndex: Int) {
        seekToPosition(-9223372036854775807L, mediaItemIndex, false)
    }

    /**
     * Passes true for resetPosition, the same as setMediaItems(list) with no flag.
     */
    public override fun setMediaItem(mediaItem: A) {
        setMediaItems(J.F(mediaItem), true)
    }

    /**
     * Start index is fixed at 0 because the new list holds only this one item.
     */
    public override fun setMediaItem(mediaItem: A, startPositionMs: Long) {
        setMediaItems(J.F(mediaItem), 0, startPositionMs)
    }

    public override fun setMediaItem(mediaItem: A, resetPosition: Boolean) {
        setMediaItems(J.F(mediaItem), resetPosition)
    }

    public override fun setMediaItems(mediaItems: List<A>) {
        setMediaItems(mediaItems, true)
    }

    /**
     * Has two timestamp sources. When apiChecker.j() is true it reads timestampMillis and derives
     * nanoseconds. Otherwise it reads the nanosecond timeStamp and truncates to milliseconds, so
     * 1,999,999 ns becomes 1 ms.
     */
    @Throws(JSONException::class)
    public open fun putTimestamps(info: CellInfo, apiChecker: androidx.constraintlayout.core.parser.h) {
        val timestampMillis: Long
        val timestampNanos: Long
        if (apiChecker.j()) {
            timestampMillis = info.timestampMillis
            timestampNanos = TimeUnit.MILLISECONDS.toNanos(timestampMillis)
        } else {
            timestampNanos = info.timeStamp
            timestampMillis = TimeUnit.NANOSECONDS.toMillis(info.timeStamp)
        }
        // Turns a boot-relative time into wall-clock time by subtracting the age of the reading.
        // With currentTimeMillis 1,700,000, elapsedRealtime 50,000 and timestampMillis 48,000, the
        // reading is 2,000 ms old, giving 1,698,000. The result moves if the wall clock is changed
        // between readings.
        val absoluteTimestamp = System.currentTimeMillis() - (SystemClock.elapsedRealtime() - timestampMillis)
        val json = target as JSONObject
        json.put("timestamp_absolute", absoluteTimestamp)
        // timestamp stays boot-relative in nanoseconds, while timestamp_absolute is wall-clock
        // milliseconds.
        json.put("timestamp", timestampNanos)
    }

    /**
     * Reached from the else branch of attachTo(taskType, task) for task types without a mapped
     * job, so a subclass receiving such types must override it.
     */
    public open fun attachTo(task: PlaybackAdapter) {
        throw AbstractMethodError("attachTo is not implemented by this kind")
    }

    /**
     * Wraps the job, this instance and the task in Up with the constant 4. It passes the result to
     * execute on the object returned by the context's c(), so target must be a com.cyleren.c.
     */
    public open fun runOn(task: PlaybackAdapter, job: b7) {
        (target as com.cyleren.c).c().execute(Up(job, this, task, 4))
    }

    // Builds the job for the given task type from the task's bundle and runs it.
    public open fun attachTo(taskType: P1?, task: PlaybackAdapter) {
        // A null taskType maps to -1 and so to the else branch; otherwise the generated switch map
        // turns the enum ordinal into the case numbers below.
        val index = if (taskType == null) -1
        else com.cyleren.sdk.data.task.c.`$SwitchMap$com$cyleren$P1`[taskType.ordinal]
        // The task's target must be a Bundle and this instance's target a com.cyleren.c. Either
        // failing cast throws ClassCastException before any job is built.
        val bundle = task.target as Bundle
        val context = target as com.cyleren.c
        when (index) {
            1 -> {
                // getString with a default returns "" for a missing key, and the ?: only settles
                // Kotlin's nullable platform type, so z always gets a non-null key.
                val apiKey = bundle.getString("API_KEY", "") ?: ""
                runOn(task, z(context, apiKey))
            }
            // Types 2 and 3 share one job shape, built with the constant 7.
            2, 3 -> runOn(task, com.google.firebase.crashlytics.internal.analytics.c(context, 7))
            4 -> runOn(task, p0(context))
            5 -> {
                // getLong returns 0 when SCHEDULE_TASK_ID is absent, so a missing id reaches T3 as
                // 0 instead of failing.
                val scheduleTaskId = bundle.getLong("SCHEDULE_TASK_ID")
                val scheduleTaskType = bundle.getString("SCHEDULE_TASK_TYPE", "") ?: ""
                val scheduleJobName = bundle.getString("SCHEDULE_JOB_NAME", "") ?: ""
                val taskNameOverride = bundle.getString("TASK_NAME_OVERRIDE", "") ?: ""
                // com.cyleren.b.o is passed as a fixed argument, and the scheduled type, job name
                // and override default to empty strings when absent.
                runOn(
                    task,
                    T3(context, scheduleTaskId, scheduleTaskType, scheduleJobName, com.cyleren.b.o, taskNameOverride)
                )
            }
            6 -> runOn(task, com.google.android.exoplayer2.drm.c(context, 15))
            7 -> {
                // Absent booleans read as false, so a bundle without CONSENT_GIVEN builds the job
                // with consent false.
                val consentGiven = bundle.getBoolean("CONSENT_GIVEN", false)
                runOn(task, x4(context, consentGiven))
            }
            8 -> {
                // The same default applies: a missing APP_VISIBLE flag is treated as false.
                val appVisible = bundle.getBoolean("APP_VISIBLE", false)
                runOn(task, s4(context, appVisible))
            }
            9 -> runOn(task, S8(context))
            10 -> {
                val taskConfig = bundle.getString("SDK_TASK_CONFIG", "") ?: ""
                runOn(task, t6(context, taskConfig))
            }
            11 -> {
                // A missing TASK_ID reads as 0; B also receives the constant 9.
                val taskId = bundle.getLong("TASK_ID")
                runOn(task, B(context, taskId, 9))
            }
            12 -> runOn(task, m0(context))
            13 -> {
                // Unlike the other string reads this one has no default, so D4 may receive a null
                // registration key.
                val registrationKey = bundle.getString("REGISTRATION_KEY")
                val registrationConfig = context.o()
                // Lazily creates the context's T4 on first use and reuses it afterwards, so every
                // type-13 job built from the same context shares one object.
                if (context.T4 == null) {
                    context.T4 = com.explorestack.protobuf.adcom.e(22)
                }
                val cached = context.T4
                runOn(task, D4(registrationConfig, registrationKey, cached))
            }
            else -> {
                // Unmapped types hand the bundle to c1.u before attachTo(task)
                // overload takes over.
                c1.u(bundle)
                attachTo(task)
            }
        }
    }

    /**
     * Show and load events log with false as the second argument; failure and expiry events pass
     * true.
     */
    public open fun logAdFormShown(adForm: AdformBaseView) {
        (target as AdController).tag.log("AdsElement ($adForm) - onAdFormShown", false)
    }

    public open fun logAdFormFailToShow(adForm: AdformBaseView, error: m) {
        (target as AdController).tag.log("AdsElement ($adForm) - onAdFormFailToShow - $error", true)
    }

    /**
     * A trigger counts as expired at or after its deadline: with trigger.h at 10,000 and the
     * current time 10,000 the result is already true. h must be wall-clock milliseconds to compare
     * correctly.
     */
    public open fun isExpired(trigger: com.cyleren.b): Boolean {
        return System.currentTimeMillis() >= trigger.h
    }

    /**
     * Stores the registry that getTarget and checkTriggers read back, replacing whatever target
     * held before.
     */
    public open fun setTarget(registry: TriggerListener) {
        target = registry
    }

    /**
     * onValueAdded runs before getOrCreateList, so for a new name the value hook fires before
     * onKeyAdded; n uses the reverse order. If onValueAdded throws, nothing is stored.
     */
    public open fun addEntry(name: String, value: String) {
        onValueAdded(value)
        getOrCreateList(name).add(value)
    }

    /**
     * Passes a new v, built from this instance and the constant 18, to the host's f.
     */
    public open fun attachListener(listenerHost: io.ktor.util.g) {
        listenerHost.f(v(this, 18))
    }

    /**
     * Depth-first search for anchor among the group's children. A group whose child list a is null
     * counts as a match at once and records an entry for index. Otherwise each child is either an
     * androidx.compose.runtime.a compared to anchor with equals, or a V searched recursively;
     * anything else throws IllegalStateException. On a hit, each level on the way back calls
     * addGroup with 0, innermost first. For R whose child V1 holds anchor, containsChild(5, R,
     * anchor) records (0, V1) then (0, R).
     */
    public open fun containsChild(index: Int, group: V, anchor: Any?): Boolean {
        val children = group.a
        if (children == null) {
            addGroup(index, group, null)
            return true
        }
        val size = children.size
        for (position in 0 until size) {
            val child = children[position]
            if (child is androidx.compose.runtime.a) {
                if (child == anchor) {
                    addGroup(0, group, child)
                    return true
                }
            } else {
                if (child !is V) {
                    throw IllegalStateException("Unexpected child source info $child")
                }
                // The recursive call keeps the original index, so index reaches addGroup only
                // through a null child list; anchor hits always record 0.
                if (containsChild(index, child, anchor)) {
                    addGroup(0, group, child)
                    return true
                }
            }
        }
        // When no child matches, nothing is added, so a false result leaves target unchanged.
        return false
    }

    /**
     * The base version appends d(index, null, null) to the ArrayList target, built from index
     * alone; a subclass can override it to record group and anchor.
     */
    public open fun addGroup(index: Int, group: V?, anchor: Any?) {
        (target as ArrayList<Any?>).add(d(index, null, null))
    }

    public open fun onRemoteMessage(message: o) {
        throw AbstractMethodError("onRemoteMessage is not implemented by this kind")
    }

    /**
     * Collects the value x6.a returns for each Error node and drops those TextUtils.isEmpty
     * rejects, building each y5 with true. A null node list gives an empty result.
     */
    public open fun getErrors(): ArrayList<y5> {
        val errors = ArrayList<y5>()
        val nodes = x6.d(target as Node, "Error")
        if (nodes != null) {
            for (node in nodes) {
                val url = x6.a(node as Node)
                if (!TextUtils.isEmpty(url)) {
                    errors.add(y5(url, true))
                }
            }
        }
        return errors
    }

    /**
     * target must hold the AdController that tracks the form.
     */
    public open fun onAdFormLoaded(adForm: AdformBaseView) {
        val controller = target as AdController
        controller.tag.log("AdsElement ($adForm) - onAdFormLoaded", false)
        // The form leaves pendingElements only on load success or load failure. Expiry and show events just
        // log.
        controller.pendingElements.remove(adForm)
    }

    public open fun onAdFormExpired(adForm: AdformBaseView, error: m) {
        (target as AdController).tag.log("AdsElement ($adForm) - onAdFormExpired - $error", true)
    }

    /**
     * Does the same lookup as getErrors, but over Impression nodes, and builds each y5 from the
     * value alone without the true flag.
     */
    public open fun getImpressions(): ArrayList<y5> {
        val nodes = x6.d(target as Node, "Impression")
        val impressions = ArrayList<y5>()
        for (node in nodes) {
            val url = x6.a(node as Node)
            if (!TextUtils.isEmpty(url)) {
                impressions.add(y5(url))
            }
        }
        return impressions
    }

    public open fun onAdFormFailToLoad(adForm: AdformBaseView, error: m) {
        val controller = target as AdController
        controller.tag.log("AdsElement ($adForm) - onAdFormFailToLoad - $error", true)
        controller.pendingElements.remove(adForm)
    }

    /**
     * Does nothing when target is null. Otherwise it calls getTriggers outside the lock, then
     * under registry.q_3 runs d(), e(this) and g(getSessionState()) in that order, so two checks
     * locking the same q_3 cannot interleave those calls. The base getTriggers and getSessionState
     * throw AbstractMethodError, so a subclass must override both before a non-null registry is
     * set.
     */
    public open fun checkTriggers() {
        Objects.toString(getTarget())
        // Reads target through getTarget, so a target that is not a TriggerListener throws
        // ClassCastException here.
        val registry = getTarget()
        if (registry != null) {
            val triggers = getTriggers()
            Objects.toString(this)
            Objects.toString(triggers)
            synchronized(registry.q_3) {
                "Checking triggers against ".plus(javaClass.simpleName)
                registry.d()
                registry.e(this)
                registry.g(getSessionState())
            }
        }
    }

    /**
     * Empties the map target in place, so views obtained earlier from e or names also see it
     * empty.
     */
    public open fun clearEntries() {
        (target as MutableMap<Any?, Any?>).clear()
    }

    public open fun close() {
        throw AbstractMethodError("close is not implemented by this kind")
    }

    @Throws(IOException::class)
    public open fun open() {
        throw AbstractMethodError("open is not implemented by this kind")
    }

    /**
     * Walks Creatives, then each Creative, keeping a U1 for every Creative that has a Linear
     * child. A missing Creatives node or Creative list yields an empty list, and creatives without
     * Linear are skipped.
     */
    public open fun getLinearCreatives(): ArrayList<U1> {
        val creatives = ArrayList<U1>()
        val creativesNode = x6.c(target as Node, "Creatives")
        if (creativesNode != null) {
            val creativeNodes = x6.d(creativesNode, "Creative")
            if (creativeNodes != null) {
                for (creativeNode in creativeNodes) {
                    val linearNode = x6.c(creativeNode as Node, "Linear")
                    if (linearNode != null) {
                        creatives.add(U1(linearNode))
                    }
                }
            }
        }
        return creatives
    }

    /**
     * Unchecked cast of target that returns null when target is null.
     */
    public open fun getTarget(): TriggerListener? {
        return target as TriggerListener?
    }

    /**
     * Creates the list for name on demand. A key present with a null value is treated as absent:
     * it gets a new list and fires onKeyAdded again. The returned list is the stored one, so
     * adding to it changes the map.
     */
    public open fun getOrCreateList(name: String): MutableList<String> {
        val entries = target as MutableMap<String, MutableList<String>?>
        var list = entries[name]
        if (list == null) {
            list = ArrayList()
            onKeyAdded(name)
            entries[name] = list
        }
        return list
    }

    public open fun getSessionState(): TaskCommand = throw AbstractMethodError("getSessionState is not implemented by this kind")

    public open fun getTriggers(): List<*>? = throw AbstractMethodError("getTriggers is not implemented by this kind")

    /**
     * Reads through i, so both a missing name and an empty list give null; for ["a", "b"] it
     * returns "a".
     */
    public open fun firstValue(name: String): String? {
        val values = i(name)
        if (values != null) {
            return values.firstOrNull()
        }
        return null
    }

    public override fun canAdvertiseSession(): Boolean {
        return true
    }

    /**
     * Passes Int.MAX_VALUE as the end index, so the implementing removeMediaItems must accept an
     * end past the playlist size.
     */
    public override fun clearMediaItems() {
        removeMediaItems(0, Int.MAX_VALUE)
    }

    /**
     * Same as checkTriggers. onNetworkChanged and onEventReceived route to checkTriggers the same
     * way and do not use their arguments.
     */
    public open fun refresh() {
        checkTriggers()
    }

    public open fun getContentType(): String? {
        return null
    }

    /**
     * Collections.unmodifiableSet gives a read-only live view: later addEntry calls show up in it,
     * and the lists inside the entries are the stored mutable lists.
     */
    public override fun e(): Set<Map.Entry<String, List<String>>> {
        return Collections.unmodifiableSet((target as Map<String, List<String>>).entries)
    }

    public open fun openStream(): InputStream? = throw AbstractMethodError("openStream is not implemented by this kind")

    /**
     * Looks the name up in the kind-24 TreeMap without regard to letter case. A missing header
     * gives "" instead of null, so callers cannot tell an absent header from an empty one.
     */
    public open fun headerValue(name: String): String {
        val value = (target as TreeMap<String, String>)[name]
        return value ?: ""
    }

    public open fun getIdentifier(): String? = throw AbstractMethodError("getIdentifier is not implemented by this kind")

    /**
     * Returns 0 if either value equals -9223372036854775807L, and 100 if duration is 0, which also
     * avoids dividing by zero. Otherwise the integer quotient goes through D.i with bounds 0 and
     * 100. For example, buffered 4,500 of 9,000 gives 450,000 / 9,000 = 50.
     */
    public override fun getBufferedPercentage(): Int {
        val bufferedPosition = getBufferedPosition()
        val duration = getDuration()
        if (bufferedPosition != -9223372036854775807L && duration != -9223372036854775807L) {
            if (duration == 0L) {
                return 100
            }
            // The multiplication by 100 and the division happen in Long before toInt, so a large
            // buffered position does not overflow Int arithmetic.
            return D.i((bufferedPosition * 100L / duration).toInt(), 0, 100)
        }
        return 0
    }

    /**
     * Kind 3 uses its own getCurrentTimeline with the P held in target. Any other kind must be an
     * r: it uses E0() with target cast to I, which only kind 19 creates in the constructor. Both
     * return -9223372036854775807L when the timeline's p() is true; otherwise they return field m
     * of the object that m(...) returns, converted by D.a0 or s.Y.
     */
    public override fun getContentDuration(): Long {
        when (kind) {
            3 -> {
                val currentTimeline = getCurrentTimeline()
                return if (currentTimeline.p()) {
                    -9223372036854775807L
                } else {
                    D.a0(currentTimeline.m(getCurrentMediaItemIndex(), target as P, 0L).m)
                }
            }

            else -> {
                val player = this as r
                val timeline = player.E0()
                return if (timeline.p()) {
                    -9223372036854775807L
                } else {
                    io.bidmachine.media3.common.util.s.Y(
                        timeline.m(player.getCurrentMediaItemIndex(), target as I, 0L).m
                    )
                }
            }
        }
    }

    /**
     * Always casts target to P, whatever the kind. After the m call it reads f and g from target
     * itself and returns -9223372036854775807L when p() is true or when f equals that value.
     * Otherwise it returns D.B(g) minus f minus getContentPosition().
     */
    public override fun getCurrentLiveOffset(): Long {
        val currentTimeline = getCurrentTimeline()
        if (currentTimeline.p()) {
            return -9223372036854775807L
        }
        val currentMediaItemIndex = getCurrentMediaItemIndex()
        val mediaWindow = target as P
        if (currentTimeline.m(currentMediaItemIndex, mediaWindow, 0L).f == -9223372036854775807L) {
            return -9223372036854775807L
        }
        return D.B(mediaWindow.g) - mediaWindow.f - getContentPosition()
    }

    /**
     * Returns null for a p() timeline; otherwise field d of the object m(...) returns for the
     * current index.
     */
    public override fun getCurrentManifest(): Any? {
        val currentTimeline = getCurrentTimeline()
        if (currentTimeline.p()) {
            return null
        }
        return currentTimeline.m(getCurrentMediaItemIndex(), target as P, 0L).d
    }

    public override fun getCurrentMediaItem(): A? {
        val currentTimeline = getCurrentTimeline()
        if (currentTimeline.p()) {
            return null
        }
        return currentTimeline.m(getCurrentMediaItemIndex(), target as P, 0L).c_3
    }

    public override fun getCurrentWindowIndex(): Int {
        return getCurrentMediaItemIndex()
    }

    /**
     * Has no p() check, unlike getCurrentMediaItem, so index must be valid for the current
     * timeline.
     */
    public override fun getMediaItemAt(index: Int): A {
        return getCurrentTimeline().m(index, target as P, 0L).c_3
    }

    /**
     * Delegates to the timeline's o() with no kind switch, so it needs a working media3
     * getCurrentTimeline.
     */
    public override fun getMediaItemCount(): Int {
        return getCurrentTimeline().o()
    }

    /**
     * Returns -1 for a p() timeline. Repeat mode 1 is passed to e as 0 while other modes pass
     * through, so modes 1 and 0 yield the same neighbour, and mode 2 reaches e unchanged.
     */
    public override fun getNextMediaItemIndex(): Int {
        val currentTimeline = getCurrentTimeline()
        if (currentTimeline.p()) {
            return -1
        }
        val currentMediaItemIndex = getCurrentMediaItemIndex()
        val repeatMode = getRepeatMode()
        return currentTimeline.e(
            currentMediaItemIndex,
            if (repeatMode == 1) 0 else repeatMode,
            getShuffleModeEnabled()
        )
    }

    public override fun getNextWindowIndex(): Int {
        return getNextMediaItemIndex()
    }

    /**
     * Mirrors getNextMediaItemIndex, using k instead of e with the same repeat-mode mapping and -1
     * for a p() timeline.
     */
    public override fun getPreviousMediaItemIndex(): Int {
        val currentTimeline = getCurrentTimeline()
        if (currentTimeline.p()) {
            return -1
        }
        val currentMediaItemIndex = getCurrentMediaItemIndex()
        val repeatMode = getRepeatMode()
        return currentTimeline.k(
            currentMediaItemIndex,
            if (repeatMode == 1) 0 else repeatMode,
            getShuffleModeEnabled()
        )
    }

    public override fun getPreviousWindowIndex(): Int {
        return getPreviousMediaItemIndex()
    }

    public open fun onFirstAdded() {
        throw AbstractMethodError("onFirstAdded is not implemented by this kind")
    }

    public override fun hasNext(): Boolean {
        return hasNextMediaItem()
    }

    /**
     * Only -1 is read as the absence of an item, so both has-methods depend on e and k using it
     * for that.
     */
    public override fun hasNextMediaItem(): Boolean {
        return getNextMediaItemIndex() != -1
    }

    public override fun hasNextWindow(): Boolean {
        return hasNextMediaItem()
    }

    public override fun hasPreviousMediaItem(): Boolean {
        return getPreviousMediaItemIndex() != -1
    }

    /**
     * The cast checks that a stored value is a List, throwing ClassCastException otherwise, but
     * not its element type; a missing name gives null.
     */
    public override fun i(name: String): List<String>? {
        return (target as Map<String, Any?>)[name] as List<String>?
    }

    public open fun onLastRemoved() {
        throw AbstractMethodError("onLastRemoved is not implemented by this kind")
    }

    /**
     * Kind 3 asks the media3 command set and kind 9 the exoplayer2 set. Any other kind must be an
     * r, which runs Y0() and then calls get(command) on P.a_4.a_4.
     */
    public override fun isCommandAvailable(command: Int): Boolean {
        when (kind) {
            3 -> return getAvailableCommands().contains(command)
            9 -> return getAvailableCommands_2().contains(command)
            else -> {
                val player = this as r
                player.Y0()
                return player.P.a_4.a_4.get(command)
            }
        }
    }

    /**
     * Reads field i of the current item's object and returns false on a p() timeline without
     * calling m. Unlike isCurrentMediaItemLive there is no kind-9 branch here, so a kind-9
     * instance reaches the r cast.
     */
    public override fun isCurrentMediaItemDynamic(): Boolean {
        when (kind) {
            3 -> {
                val currentTimeline = getCurrentTimeline()
                return !currentTimeline.p() &&
                    currentTimeline.m(getCurrentMediaItemIndex(), target as P, 0L).i
            }

            else -> {
                val player = this as r
                val timeline = player.E0()
                return !timeline.p() && timeline.m(player.getCurrentMediaItemIndex(), target as I, 0L).i
            }
        }
    }

    public override fun isCurrentMediaItemLive(): Boolean {
        when (kind) {
            3 -> {
                val currentTimeline = getCurrentTimeline()
                return !currentTimeline.p() &&
                    currentTimeline.m(getCurrentMediaItemIndex(), target as P, 0L).a()
            }

            9 -> {
                val currentTimeline = getCurrentTimeline_2()
                return !currentTimeline.p() &&
                    currentTimeline.m(getCurrentMediaItemIndex(), target as y0, 0L).a()
            }

            else -> {
                val player = this as r
                val timeline = player.E0()
                return !timeline.p() && timeline.m(player.getCurrentMediaItemIndex(), target as I, 0L).a()
            }
        }
    }

    /**
     * Reads field h. seekToPrevious calls this for kind 3 and the default branch, while its kind-9
     * branch reads h directly.
     */
    public override fun isCurrentMediaItemSeekable(): Boolean {
        when (kind) {
            3 -> {
                val currentTimeline = getCurrentTimeline()
                return !currentTimeline.p() &&
                    currentTimeline.m(getCurrentMediaItemIndex(), target as P, 0L).h
            }

            else -> {
                val player = this as r
                val timeline = player.E0()
                return !timeline.p() && timeline.m(player.getCurrentMediaItemIndex(), target as I, 0L).h
            }
        }
    }

    public override fun isCurrentWindowDynamic(): Boolean {
        return isCurrentMediaItemDynamic()
    }

    public override fun isCurrentWindowLive(): Boolean {
        return isCurrentMediaItemLive()
    }

    public override fun isCurrentWindowSeekable(): Boolean {
        return isCurrentMediaItemSeekable()
    }

    /**
     * True only when all three hold: playback state 3, playWhenReady set, and suppression reason
     * 0. The later getters are not called once an earlier test fails.
     */
    public override fun isPlaying(): Boolean {
        if (getPlaybackState() == 3) {
            if (getPlayWhenReady()) {
                return getPlaybackSuppressionReason() == 0
            }
        }
        return false
    }

    /**
     * Reads target as a list of keyframes. An empty list is static, a single keyframe is static
     * when its c() is true, and two or more are never static.
     */
    public override fun isStatic(): Boolean {
        val keyframes = target as List<*>
        return keyframes.isEmpty() ||
            keyframes.size == 1 && (keyframes[0] as com.airbnb.lottie.value.a).c()
    }

    /**
     * The seek helpers call this whenever no target item exists. Kind 3 casts this instance to
     * androidx.media3.exoplayer.H and calls a1(); every other kind must be an r and calls Y0().
     */
    public open fun handleEndOfMedia() {
        when (kind) {
            3 -> (this as androidx.media3.exoplayer.H).a1()
            else -> (this as r).Y0()
        }
    }

    public open fun isReady(): Boolean = throw AbstractMethodError("isReady is not implemented by this kind")

    /**
     * Keeps at most 20 items, so with 20 already pooled the item is dropped; ArrayDeque.offer adds
     * at the tail.
     */
    public open fun recycle(item: com.bumptech.glide.load.engine.bitmap_recycle.h) {
        val pool = target as ArrayDeque<Any?>
        if (pool.size < 20) {
            pool.offer(item)
        }
    }

    public open fun onNetworkChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        checkTriggers()
    }

    public open fun onMessage(message: String) {
        throw AbstractMethodError("onMessage is not implemented by this kind")
    }

    /**
     * Equal indices are a no-op. Otherwise the one-item range [currentIndex, currentIndex + 1)
     * moves to newIndex, so moving 2 to 5 calls moveMediaItems(2, 3, 5).
     */
    public override fun moveMediaItem(currentIndex: Int, newIndex: Int) {
        if (currentIndex != newIndex) {
            moveMediaItems(currentIndex, currentIndex + 1, newIndex)
        }
    }

    /**
     * Creates the list first, firing onKeyAdded for a new name, then runs onValueAdded for every
     * value before adding them all at once. If a hook throws midway, no values are added, but a
     * new empty list may already be stored. values is walked twice, so it must be re-iterable.
     */
    public override fun n(values: Iterable<String>, name: String) {
        val list = getOrCreateList(name)
        for (value in values) {
            onValueAdded(value)
        }
        list.addAll(values)
    }

    public open fun initialize() {
        throw AbstractMethodError("initialize is not implemented by this kind")
    }

    /**
     * Returns the live key view of the map target, so changes through addEntry or clearEntries
     * show in it.
     */
    public override fun names(): Set<String> {
        return (target as Map<String, Any?>).keys
    }

    public override fun next() {
        seekToNextMediaItem()
    }

    public open fun setEnabled(enabled: Boolean) {
        throw AbstractMethodError("setEnabled is not implemented by this kind")
    }

    /**
     * Acts only when value equals androidx.compose.runtime.n.a, since Kotlin's != uses equals;
     * addGroup then always receives null as its anchor.
     */
    public open fun addGroupIfMarked(index: Int, value: Any?, group: V, anchor: Any?) {
        if (value != androidx.compose.runtime.n.a) {
            return
        }
        addGroup(index, group, null)
    }

    /**
     * pause and play only toggle playWhenReady; isPlaying also requires playback state 3 and no
     * suppression.
     */
    public override fun pause() {
        setPlayWhenReady(false)
    }

    public override fun play() {
        setPlayWhenReady(true)
    }

    public open fun onEventReceived(event: W1) {
        checkTriggers()
    }

    public open fun putHeader(name: String, value: String) {
        (target as TreeMap<String, String>).put(name, value)
    }

    /**
     * Single-index edits become one-item ranges, so removeMediaItem(4) removes [4, 5).
     */
    public override fun removeMediaItem(index: Int) {
        removeMediaItems(index, index + 1)
    }

    public override fun replaceMediaItem(index: Int, mediaItem: A) {
        replaceMediaItems(index, index + 1, J.F(mediaItem))
    }

    public open fun seekWithType(
        mediaItemIndex: Int,
        command: Int,
        positionMs: Long,
        isRepeatingCurrentItem: Boolean
    ) {
        throw AbstractMethodError("seekWithType is not implemented by this kind")
    }

    /**
     * Moves back by getSeekBackIncrement and clamps the target to 0, and also to the duration when
     * that is not -9223372036854775807L. At 3,000 ms with a 5,000 ms increment the target is
     * -2,000, which is seeked as 0.
     */
    public override fun seekBack() {
        val offset = -getSeekBackIncrement()
        val targetPosition = getCurrentPosition() + offset
        val duration = getDuration()
        seekToPosition(
            Math.max(if (duration != -9223372036854775807L) Math.min(targetPosition, duration) else targetPosition, 0L),
            getCurrentMediaItemIndex(),
            false
        )
    }

    /**
     * Applies the same clamp going forward: at 58,000 ms with a 15,000 ms increment and duration
     * 60,000, the target 73,000 becomes 60,000. With an unknown duration only the lower bound of 0
     * applies.
     */
    public override fun seekForward() {
        val seekForwardIncrement = getSeekForwardIncrement()
        val targetPosition = getCurrentPosition() + seekForwardIncrement
        val duration = getDuration()
        seekToPosition(
            Math.max(if (duration != -9223372036854775807L) Math.min(targetPosition, duration) else targetPosition, 0L),
            getCurrentMediaItemIndex(),
            false
        )
    }

    /**
     * Kind 3 and the default branch act only on a non-p() timeline outside an ad. They seek to the
     * next item's default position, restart a live dynamic item at its default position when there
     * is no next item, and otherwise call handleEndOfMedia. Kind 9 uses seekWithType with command
     * 9 instead, never calls handleEndOfMedia, and does nothing when no move applies.
     */
    public override fun seekToNext() {
        when (kind) {
            3 -> {
                if (!getCurrentTimeline().p() && !isPlayingAd()) {
                    if (hasNextMediaItem()) {
                        val nextMediaItemIndex = getNextMediaItemIndex()
                        if (nextMediaItemIndex == -1) {
                            handleEndOfMedia()
                        } else if (nextMediaItemIndex == getCurrentMediaItemIndex()) {
                            seekToPosition(-9223372036854775807L, getCurrentMediaItemIndex(), true)
                        } else {
                            seekToPosition(-9223372036854775807L, nextMediaItemIndex, false)
                        }
                    } else if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
                        seekToPosition(-9223372036854775807L, getCurrentMediaItemIndex(), false)
                    } else {
                        handleEndOfMedia()
                    }
                } else {
                    handleEndOfMedia()
                }
            }

            9 -> {
                // Kind 9 computes the next index twice, once to test it and once to seek, with the
                // same repeat mapping both times.
                if (!getCurrentTimeline_2().p() && !isPlayingAd()) {
                    val timeline = getCurrentTimeline_2()
                    val nextIndex = if (timeline.p()) {
                        -1
                    } else {
                        val currentMediaItemIndex = getCurrentMediaItemIndex()
                        val repeatMode = getRepeatMode()
                        timeline.e(currentMediaItemIndex, if (repeatMode == 1) 0 else repeatMode, getShuffleModeEnabled())
                    }
                    if (nextIndex != -1) {
                        val nextTimeline = getCurrentTimeline_2()
                        val targetIndex = if (nextTimeline.p()) {
                            -1
                        } else {
                            val currentMediaItemIndex = getCurrentMediaItemIndex()
                            val repeatMode = getRepeatMode()
                            nextTimeline.e(
                                currentMediaItemIndex,
                                if (repeatMode != 1) repeatMode else 0,
                                getShuffleModeEnabled()
                            )
                        }
                        if (targetIndex != -1) {
                            if (targetIndex == getCurrentMediaItemIndex()) {
                                seekWithType(getCurrentMediaItemIndex(), 9, -9223372036854775807L, true)
                            } else {
                                seekWithType(targetIndex, 9, -9223372036854775807L, false)
                            }
                        }
                    } else if (isCurrentMediaItemLive()) {
                        val liveTimeline = getCurrentTimeline_2()
                        // For a live item with no next item, kind 9 restarts at the default
                        // position only when field i of the y0 lookup is true, the same field
                        // isCurrentMediaItemDynamic reads for the other kinds.
                        if (!liveTimeline.p() &&
                            liveTimeline.m(getCurrentMediaItemIndex(), target as y0, 0L).i
                        ) {
                            seekWithType(getCurrentMediaItemIndex(), 9, -9223372036854775807L, false)
                        }
                    }
                }
            }

            else -> {
                // The default branch reads repeat mode from field H and shuffle from I_2 directly,
                // calling Y0() before each read, where the other kinds call getRepeatMode and
                // getShuffleModeEnabled.
                val player = this as r
                if (!player.E0().p() && !player.isPlayingAd()) {
                    val timeline = player.E0()
                    val nextIndex: Int
                    if (timeline.p()) {
                        nextIndex = -1
                    } else {
                        val currentMediaItemIndex = player.getCurrentMediaItemIndex()
                        player.Y0()
                        val repeatMode = player.H
                        val effectiveRepeatMode = if (repeatMode == 1) 0 else repeatMode
                        player.Y0()
                        nextIndex = timeline.e(currentMediaItemIndex, effectiveRepeatMode, player.I_2)
                    }
                    if (nextIndex != -1) {
                        val nextTimeline = player.E0()
                        val targetIndex: Int
                        if (nextTimeline.p()) {
                            targetIndex = -1
                        } else {
                            val currentMediaItemIndex = player.getCurrentMediaItemIndex()
                            player.Y0()
                            val repeatMode = player.H
                            val effectiveRepeatMode = if (repeatMode == 1) 0 else repeatMode
                            player.Y0()
                            targetIndex = nextTimeline.e(currentMediaItemIndex, effectiveRepeatMode, player.I_2)
                        }
                        if (targetIndex == -1) {
                            handleEndOfMedia()
                        } else if (targetIndex == player.getCurrentMediaItemIndex()) {
                            seekToPosition(-9223372036854775807L, player.getCurrentMediaItemIndex(), true)
                        } else {
                            seekToPosition(-9223372036854775807L, targetIndex, false)
                        }
                    } else if (isCurrentMediaItemLive() && isCurrentMediaItemDynamic()) {
                        seekToPosition(-9223372036854775807L, player.getCurrentMediaItemIndex(), false)
                    } else {
                        handleEndOfMedia()
                    }
                } else {
                    handleEndOfMedia()
                }
            }
        }
    }

    /**
     * Works for every kind but goes through getNextMediaItemIndex, so it needs a media3
     * getCurrentTimeline. A result of -1 calls handleEndOfMedia, and the current index seeks with
     * true as the third argument.
     */
    public override fun seekToNextMediaItem() {
        val nextMediaItemIndex = getNextMediaItemIndex()
        if (nextMediaItemIndex == -1) {
            handleEndOfMedia()
            return
        }
        if (nextMediaItemIndex == getCurrentMediaItemIndex()) {
            seekToPosition(-9223372036854775807L, getCurrentMediaItemIndex(), true)
            return
        }
        seekToPosition(-9223372036854775807L, nextMediaItemIndex, false)
    }

    public override fun seekToNextWindow() {
        seekToNextMediaItem()
    }

    /**
     * For kind 3, a live item that is not seekable jumps to the previous item or calls
     * handleEndOfMedia. Otherwise the previous item is taken only if the position is at most
     * getMaxSeekToPreviousPosition; if not, the current item restarts at 0. With a 3,000 ms limit,
     * position 2,500 moves back an item while 4,000 restarts the current one.
     */
    public override fun seekToPrevious() {
        when (kind) {
            3 -> {
                if (!getCurrentTimeline().p() && !isPlayingAd()) {
                    val hasPreviousMediaItem = hasPreviousMediaItem()
                    if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
                        if (hasPreviousMediaItem) {
                            seekToPreviousInternal(7)
                        } else {
                            handleEndOfMedia()
                        }
                    } else if (hasPreviousMediaItem && getCurrentPosition() <= getMaxSeekToPreviousPosition()) {
                        seekToPreviousInternal(7)
                    } else {
                        seekToPosition(0L, getCurrentMediaItemIndex(), false)
                    }
                } else {
                    handleEndOfMedia()
                }
            }

            9 -> {
                if (!getCurrentTimeline_2().p() && !isPlayingAd()) {
                    val timeline = getCurrentTimeline_2()
                    val previousIndex = if (timeline.p()) {
                        -1
                    } else {
                        val currentMediaItemIndex = getCurrentMediaItemIndex()
                        val repeatMode = getRepeatMode()
                        timeline.k(currentMediaItemIndex, if (repeatMode == 1) 0 else repeatMode, getShuffleModeEnabled())
                    }
                    val hasPrevious = previousIndex != -1
                    if (isCurrentMediaItemLive()) {
                        val liveTimeline = getCurrentTimeline_2()
                        val seekable = !liveTimeline.p() &&
                            liveTimeline.m(getCurrentMediaItemIndex(), target as y0, 0L).h
                        if (!seekable) {
                            if (hasPrevious) {
                                val previousTimeline = getCurrentTimeline_2()
                                val targetIndex = if (previousTimeline.p()) {
                                    -1
                                } else {
                                    val currentMediaItemIndex = getCurrentMediaItemIndex()
                                    val repeatMode = getRepeatMode()
                                    previousTimeline.k(
                                        currentMediaItemIndex,
                                        if (repeatMode != 1) repeatMode else 0,
                                        getShuffleModeEnabled()
                                    )
                                }
                                if (targetIndex == -1) {
                                    return
                                }
                                if (targetIndex == getCurrentMediaItemIndex()) {
                                    seekWithType(getCurrentMediaItemIndex(), 7, -9223372036854775807L, true)
                                    return
                                }
                                seekWithType(targetIndex, 7, -9223372036854775807L, false)
                            }
                            // Whether or not a previous item existed, a live non-seekable item
                            // never falls through to the restart-at-0 seek below; with no previous
                            // item kind 9 just returns.
                            return
                        }
                    }
                    if (hasPrevious) {
                        val currentPosition = getCurrentPosition()
                        getMaxSeekToPreviousPosition_2()
                        // Kind 9 compares against the constant 3000 ms. Because the test is <=, a
                        // position of exactly 3,000 ms still picks the previous item.
                        if (currentPosition <= 3000L) {
                            val previousTimeline = getCurrentTimeline_2()
                            val targetIndex = if (previousTimeline.p()) {
                                -1
                            } else {
                                val currentMediaItemIndex = getCurrentMediaItemIndex()
                                val repeatMode = getRepeatMode()
                                previousTimeline.k(
                                    currentMediaItemIndex,
                                    if (repeatMode != 1) repeatMode else 0,
                                    getShuffleModeEnabled()
                                )
                            }
                            if (targetIndex == -1) {
                                return
                            }
                            if (targetIndex == getCurrentMediaItemIndex()) {
                                seekWithType(getCurrentMediaItemIndex(), 7, -9223372036854775807L, true)
                                return
                            }
                            seekWithType(targetIndex, 7, -9223372036854775807L, false)
                            return
                        }
                    }
                    // Reached when there is no previous item or the position is past 3,000 ms, so
                    // the current item restarts at 0 through seekWithType with command 7.
                    seekWithType(getCurrentMediaItemIndex(), 7, 0L, false)
                }
            }

            else -> {
                val player = this as r
                if (!player.E0().p() && !player.isPlayingAd()) {
                    val timeline = player.E0()
                    val previousIndex: Int
                    if (timeline.p()) {
                        previousIndex = -1
                    } else {
                        val currentMediaItemIndex = player.getCurrentMediaItemIndex()
                        player.Y0()
                        val repeatMode = player.H
                        val effectiveRepeatMode = if (repeatMode == 1) 0 else repeatMode
                        player.Y0()
                        previousIndex = timeline.k(currentMediaItemIndex, effectiveRepeatMode, player.I_2)
                    }
                    val hasPrevious = previousIndex != -1
                    if (isCurrentMediaItemLive() && !isCurrentMediaItemSeekable()) {
                        if (hasPrevious) {
                            val previousTimeline = player.E0()
                            val targetIndex: Int
                            if (previousTimeline.p()) {
                                targetIndex = -1
                            } else {
                                val currentMediaItemIndex = player.getCurrentMediaItemIndex()
                                player.Y0()
                                val repeatMode = player.H
                                val effectiveRepeatMode = if (repeatMode == 1) 0 else repeatMode
                                player.Y0()
                                targetIndex = previousTimeline.k(currentMediaItemIndex, effectiveRepeatMode, player.I_2)
                            }
                            if (targetIndex == -1) {
                                handleEndOfMedia()
                            } else if (targetIndex == player.getCurrentMediaItemIndex()) {
                                seekToPosition(-9223372036854775807L, player.getCurrentMediaItemIndex(), true)
                            } else {
                                seekToPosition(-9223372036854775807L, targetIndex, false)
                            }
                        } else {
                            handleEndOfMedia()
                        }
                    } else {
                        if (hasPrevious) {
                            val currentPosition = player.getCurrentPosition()
                            player.Y0()
                            // The default branch uses field y as the threshold, read right after
                            // Y0().
                            if (currentPosition <= player.y) {
                                val previousTimeline = player.E0()
                                val targetIndex: Int
                                if (previousTimeline.p()) {
                                    targetIndex = -1
                                } else {
                                    val currentMediaItemIndex = player.getCurrentMediaItemIndex()
                                    player.Y0()
                                    val repeatMode = player.H
                                    val effectiveRepeatMode = if (repeatMode == 1) 0 else repeatMode
                                    player.Y0()
                                    targetIndex = previousTimeline.k(currentMediaItemIndex, effectiveRepeatMode, player.I_2)
                                }
                                if (targetIndex == -1) {
                                    handleEndOfMedia()
                                    return
                                }
                                if (targetIndex == player.getCurrentMediaItemIndex()) {
                                    seekToPosition(-9223372036854775807L, player.getCurrentMediaItemIndex(), true)
                                    return
                                }
                                seekToPosition(-9223372036854775807L, targetIndex, false)
                                return
                            }
                        }
                        // Same fallback as kind 3: the current item restarts at position 0 with
                        // false as the third argument.
                        seekToPosition(0L, player.getCurrentMediaItemIndex(), false)
                    }
                } else {
                    handleEndOfMedia()
                }
            }
        }
    }

    public override fun seekToPreviousMediaItem() {
        seekToPreviousInternal(6)
    }

    public override fun seekToPreviousWindow() {
        seekToPreviousMediaItem()
    }

    /**
     * Builds a new G from the requested speed and the current parameters' b_4, so only the speed
     * changes.
     */
    public override fun setPlaybackSpeed(speed: Float) {
        val playbackParameters = getPlaybackParameters()
        setPlaybackParameters(G(speed, playbackParameters.b_4))
    }

    public open fun seekToPosition(positionMs: Long, mediaItemIndex: Int, isRepeatingCurrentItem: Boolean) {
        throw AbstractMethodError("seekToPosition is not implemented by this kind")
    }

    /**
     * Kind 5 prints its list as values=[...], so [1, 2] gives "values=[1, 2]", and an empty list
     * gives an empty string. Other kinds use the superclass text.
     */
    public override fun toString(): String {
        return when (kind) {
            5 -> {
                val stringBuilder = StringBuilder()
                val list = target as List<*>
                if (!list.isEmpty()) {
                    stringBuilder.append("values=")
                    stringBuilder.append(Arrays.toString(list.toTypedArray()))
                }
                stringBuilder.toString()
            }

            else -> {
                super.toString()
            }
        }
    }

    /**
     * Clamps like seekForward but with a caller-given offset, which may be negative: position
     * 10,000 with offset -4,000 and duration 60,000 seeks to 6,000. This instance must be an r.
     */
    public open fun seekByOffset(command: Int, offsetMs: Long) {
        val player = this as r
        val targetPosition = player.getCurrentPosition() + offsetMs
        val duration = player.getDuration()
        seekToPosition(
            Math.max(if (duration != -9223372036854775807L) Math.min(targetPosition, duration) else targetPosition, 0L),
            player.getCurrentMediaItemIndex(),
            false
        )
    }

    /**
     * The previous-item counterpart of seekToNextMediaItem. A result of -1 calls handleEndOfMedia,
     * and the current index seeks to its default position with true as the third argument. Any
     * other index seeks to that item's default position.
     */
    public open fun seekToPreviousInternal(command: Int) {
        val previousMediaItemIndex = getPreviousMediaItemIndex()
        if (previousMediaItemIndex == -1) {
            handleEndOfMedia()
            return
        }
        if (previousMediaItemIndex == getCurrentMediaItemIndex()) {
            seekToPosition(-9223372036854775807L, getCurrentMediaItemIndex(), true)
            return
        }
        seekToPosition(-9223372036854775807L, previousMediaItemIndex, false)
    }

    /**
     * Builds a new com.bumptech.glide.load.model.c from the C held in target and the constant 2 on
     * every call.
     */
    public override fun w(multiFactory: y): com.bumptech.glide.load.model.r {
        return com.bumptech.glide.load.model.c(target as C, 2)
    }

    /**
     * Uses the set size read before the change. Adding to an empty set calls onFirstAdded, and
     * removing the only member calls onLastRemoved. Re-adding a present item or removing an absent
     * one fires nothing. With the kind-22 identity set, equal but distinct objects count as
     * separate members.
     */
    public open fun setActive(item: Any?, active: Boolean) {
        val items = target as MutableSet<Any?>
        val size = items.size
        if (active) {
            items.add(item)
            if (size == 0) {
                onFirstAdded()
                return
            }
        } else if (items.remove(item) && size == 1) {
            onLastRemoved()
        }
    }

    /**
     * Returns the stored target object itself, not a copy, or null when target is null.
     */
    public override fun x(): List<*>? {
        return target as List<*>?
    }

    /**
     * Hook that getOrCreateList calls when a name gets a new list; it is a no-op here.
     */
    public open fun onKeyAdded(name: String) {
    }

    public open fun updateTrigger(trigger: com.cyleren.b, state: Int, time: Long): com.cyleren.b = throw AbstractMethodError("updateTrigger is not implemented by this kind")

    /**
     * Hook that addEntry and n call once per value before storing it; it is a no-op here.
     */
    public open fun onValueAdded(value: String) {
    }

    /**
     * Walks Creatives, Creative, CompanionAds and Companion in turn, skipping any level that is
     * missing, and returns one M6 per Companion node across all creatives.
     */
    public open fun getCompanionAds(): ArrayList<M6> {
        val companions = ArrayList<M6>()
        val creativesNode = x6.c(target as Node, "Creatives")
        if (creativesNode != null) {
            val creativeNodes = x6.d(creativesNode, "Creative")
            if (creativeNodes != null) {
                for (creativeNode in creativeNodes) {
                    val companionAdsNode = x6.c(creativeNode as Node, "CompanionAds") ?: continue
                    val companionNodes = x6.d(companionAdsNode, "Companion") ?: continue
                    for (companionNode in companionNodes) {
                        companions.add(M6(companionNode as Node))
                    }
                }
            }
        }
        return companions
    }

    public open fun accepts(event: h7): Boolean = throw AbstractMethodError("accepts is not implemented by this kind")

    // The player state and playlist edits below belong to the concrete player of each player kind.
    public open fun addMediaItems(index: Int, mediaItems: List<A>): Unit = throw AbstractMethodError("addMediaItems is not implemented by this kind")

    /**
     * The two overloads differ in their trailing parameters: one takes a resetPosition flag, the
     * other an explicit start index and start position.
     */
    public open fun setMediaItems(mediaItems: List<A>, resetPosition: Boolean): Unit = throw AbstractMethodError("setMediaItems is not implemented by this kind")

    public open fun setMediaItems(mediaItems: List<A>, startIndex: Int, startPositionMs: Long): Unit = throw AbstractMethodError("setMediaItems is not implemented by this kind")

    public open fun removeMediaItems(fromIndex: Int, toIndex: Int): Unit = throw AbstractMethodError("removeMediaItems is not implemented by this kind")

    public open fun moveMediaItems(fromIndex: Int, toIndex: Int, newIndex: Int): Unit = throw AbstractMethodError("moveMediaItems is not implemented by this kind")

    public open fun replaceMediaItems(fromIndex: Int, toIndex: Int, mediaItems: List<A>): Unit = throw AbstractMethodError("replaceMediaItems is not implemented by this kind")

    public open fun getCurrentMediaItemIndex(): Int = throw AbstractMethodError("getCurrentMediaItemIndex is not implemented by this kind")

    public open fun getCurrentTimeline(): Q = throw AbstractMethodError("getCurrentTimeline is not implemented by this kind")

    /**
     * Belongs to kind 9: the exoplayer2 branches call this and the other _2 getters in place of
     * the media3 ones.
     */
    public open fun getCurrentTimeline_2(): z0 = throw AbstractMethodError("getCurrentTimeline is not implemented by this kind")

    public open fun getRepeatMode(): Int = throw AbstractMethodError("getRepeatMode is not implemented by this kind")

    public open fun getShuffleModeEnabled(): Boolean = throw AbstractMethodError("getShuffleModeEnabled is not implemented by this kind")

    public open fun isPlayingAd(): Boolean = throw AbstractMethodError("isPlayingAd is not implemented by this kind")

    public open fun getCurrentPosition(): Long = throw AbstractMethodError("getCurrentPosition is not implemented by this kind")

    public override fun getDuration(): Long = throw AbstractMethodError("getDuration is not implemented by this kind")

    public override fun getBufferedPosition(): Long = throw AbstractMethodError("getBufferedPosition is not implemented by this kind")

    public open fun getContentPosition(): Long = throw AbstractMethodError("getContentPosition is not implemented by this kind")

    public open fun getPlaybackState(): Int = throw AbstractMethodError("getPlaybackState is not implemented by this kind")

    public open fun getPlayWhenReady(): Boolean = throw AbstractMethodError("getPlayWhenReady is not implemented by this kind")

    public open fun getPlaybackSuppressionReason(): Int = throw AbstractMethodError("getPlaybackSuppressionReason is not implemented by this kind")

    public open fun setPlayWhenReady(playWhenReady: Boolean): Unit = throw AbstractMethodError("setPlayWhenReady is not implemented by this kind")

    public open fun getAvailableCommands(): androidx.media3.common.Player.Commands = throw AbstractMethodError("getAvailableCommands is not implemented by this kind")

    public open fun getAvailableCommands_2(): com.google.android.exoplayer2.Player.Commands = throw AbstractMethodError("getAvailableCommands is not implemented by this kind")

    public open fun getMaxSeekToPreviousPosition(): Long = throw AbstractMethodError("getMaxSeekToPreviousPosition is not implemented by this kind")

    public open fun getMaxSeekToPreviousPosition_2(): Long = throw AbstractMethodError("getMaxSeekToPreviousPosition is not implemented by this kind")

    public open fun getSeekBackIncrement(): Long = throw AbstractMethodError("getSeekBackIncrement is not implemented by this kind")

    public open fun getSeekForwardIncrement(): Long = throw AbstractMethodError("getSeekForwardIncrement is not implemented by this kind")

    public open fun getPlaybackParameters(): G = throw AbstractMethodError("getPlaybackParameters is not implemented by this kind")

    public open fun setPlaybackParameters(playbackParameters: G): Unit = throw AbstractMethodError("setPlaybackParameters is not implemented by this kind")

    public open fun release(): Unit = throw AbstractMethodError("release is not implemented by this kind")

    public override fun clearVideoSurface(): Unit = throw AbstractMethodError("clearVideoSurface is not implemented by this kind")

    public override fun setVolume(volume: Float): Unit = throw AbstractMethodError("setVolume is not implemented by this kind")

    public override fun s(listener: com.google.android.exoplayer2.Player.Listener): Unit = throw AbstractMethodError("addListener is not implemented by this kind")

    // Glide's factory teardown: the loader factory role holds nothing to release.
    public override fun f() {
    }

    public companion object {
        /**
         * Reads the additional PLMN set from the five identity types that expose it and puts each
         * entry into a JSONArray as a String. Any other identity type, or a null set, yields an
         * empty array.
         */
        @JvmStatic
        public fun getAdditionalPlmnsJson(identity: CellIdentity): JSONArray {
            var plmns: Set<*>? = Collections.EMPTY_SET
            if (identity is CellIdentityNr) {
                plmns = identity.additionalPlmns
            } else if (identity is CellIdentityLte) {
                plmns = identity.additionalPlmns
            } else if (identity is CellIdentityWcdma) {
                plmns = identity.additionalPlmns
            } else if (identity is CellIdentityTdscdma) {
                plmns = identity.additionalPlmns
            } else if (identity is CellIdentityGsm) {
                plmns = identity.additionalPlmns
            }
            val array = JSONArray()
            if (plmns != null) {
                for (plmn in plmns) {
                    array.put(plmn as String)
                }
            }
            return array
        }

        /**
         * Ignores a null adapter and swallows any Exception from close. An Error, such as the
         * AbstractMethodError from the base close, is not caught.
         */
        @JvmStatic
        public fun releaseQuietly(adapter: PlaybackAdapter?) {
            if (adapter != null) {
                try {
                    adapter.close()
                } catch (e: Exception) {
                }
            }
        }
    }
}
