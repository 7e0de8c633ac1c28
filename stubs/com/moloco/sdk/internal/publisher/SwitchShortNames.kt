// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.internal.publisher

import android.content.Context
import android.widget.FrameLayout
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.m
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/** The bid extension wrapper: a the extension. */
class B(@JvmField val a: Any?)

/** The visibility flow's error handler (kind 2): a failing visibility source counts as not shown. */
class H(@JvmField val kind: Int, @JvmField val completion: Any?) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, error: Throwable) {
        collector.emit(false)
    }
}

/** The visibility action of a banner: records the last visibility on the holder. */
class I(@JvmField val banner: Any?, @JvmField val holder: Any?, @JvmField val completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        (holder as? N.Holder)?.visible = value == true
    }
}

/** The overlay touch collector of a banner: consumes the touch events until its scope ends. */
class K(@JvmField val events: MutableSharedFlow<Any?>, @JvmField val banner: Any?, @JvmField val completion: Any?) :
    suspend (kotlinx.coroutines.D) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.D) {
        events.collect { }
    }
}

/** A banner ad view (its ads load nothing). */
abstract class N(context: Context) : FrameLayout(context) {
    @JvmField val a_4: Context = context
    @JvmField var c_3: Any? = null
    @JvmField var e: Boolean = false
    @JvmField var f: Any? = null
    @JvmField var g: Any = Any()
    @JvmField var h: Any? = null
    @JvmField var j: Any? = null
    @JvmField val k = Size(320, 50)
    @JvmField var l: Any? = null
    @JvmField val q = Holder()
    @JvmField var r: Any? = null
    @JvmField var v: Any? = null
    abstract val p: CoroutineScope
    abstract val isViewShown: StateFlow<Any?>

    /** Drops the ad shown before (null: none follows). */
    abstract fun a(next: Any?)

    /** The banner size in dp: b width, c height. */
    class Size(@JvmField val b: Int, @JvmField val c: Int)

    /** The shown ad: b_4 its view, c_3 markup, d bid extension, e visibility job, f/g overlay, a overlay shown. */
    class Holder {
        @JvmField var a: Boolean = false
        @JvmField var b_4: Any? = null
        @JvmField var c_3: Any? = null
        @JvmField var d: Any? = null
        @JvmField var e: Any? = null
        @JvmField var f: Any? = null
        @JvmField var g: Any? = null
        @JvmField var visible: Boolean = false
    }
}

/** A full-screen ad view model (its ads load nothing). */
abstract class e0 {
    @JvmField var a_4: android.content.Context? = null
    @JvmField var c_3: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: (Any?) -> Any? = { null }
    @JvmField val h = Renderer()
    @JvmField var j: Any? = null
    @JvmField var l: Any? = null
    @JvmField var q: m? = null
    @JvmField var r: Any? = null

    /** Drops the ad loaded before (null: none follows). */
    abstract fun a(next: Any?)

    /** The renderer slot: b_4 the renderer, c_3 the markup, d_3 the bid extension. */
    class Renderer {
        @JvmField var b_4: Any? = null
        @JvmField var c_3: Any? = null
        @JvmField var d_3: Any? = null
    }
}

/** The load timeout: a(ms) as a duration. */
class g {
    fun a(millis: Long): Duration = millis.milliseconds
}
