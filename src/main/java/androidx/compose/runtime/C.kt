/*
 * Dispatches one two-argument function body by caseIndex, each case casting its two captured
 * values and the call arguments to the types that case needs. Cases 0 to 2 pass their captures on
 * to other functions, while cases 3 to 5 turn a packed size into density-independent units and
 * then either run a supplied click callback or record a click-through. Case 6 handles a touch on a
 * balloon overlay, and the last case collects coroutine context elements into an array. Apart from
 * what the captured objects hold, nothing is kept between calls.
 */
package androidx.compose.runtime

import android.content.res.Resources
import android.view.MotionEvent
import android.view.View
import com.skydoves.balloon.Balloon

// Two-argument function shared by several call sites; caseIndex selects the body.
class C(
    @JvmField val caseIndex: Int,
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Takes the captures first and caseIndex last, and drops the third argument.
     */
    constructor(capturedFirst: Any?, capturedSecond: Any?, ignored: Int, caseIndex: Int) :
        this(caseIndex, capturedFirst, capturedSecond)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Every case except 6 returns Unit, while case 6 returns the Boolean from
        // passTouchToAnchor.
        return when (caseIndex) {
            0 -> {
                p1 as t?
                val changed = l.D(57)
                val content = capturedSecond as androidx.compose.runtime.internal.h?
                l.a(capturedFirst as androidx.appcompat.widget.v?, content, p1, changed)
                Unit
            }

            1 -> {
                p1 as t?
                com.facebook.appevents.ml.f.e(
                    1,
                    p1,
                    capturedFirst as androidx.compose.ui.n?,
                    capturedSecond as Function1<Any?, Unit>?
                )
                Unit
            }

            2 -> {
                p1 as t?
                org.greenrobot.eventbus.h.b(
                    capturedFirst as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.q?,
                    capturedSecond as androidx.compose.ui.n?,
                    p1,
                    1
                )
                Unit
            }

            3 -> {
                p1 as androidx.compose.ui.geometry.b
                // The packed value carries both dimensions, read out with b.b for width and b.c
                // for height.
                val packed = p1.a
                val width = androidx.compose.ui.geometry.b.b(packed).toInt().dp
                val height = androidx.compose.ui.geometry.b.c(packed).toInt().dp
                val size = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(width, height)
                val adViewModel =
                    capturedFirst as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.i
                // The size is stored on the view model before the click is handled, on both the
                // callback path and the fallback path.
                adViewModel.i = size
                val onClick = capturedSecond as Function0<*>?
                if (onClick != null) {
                    onClick()
                } else {
                    val packed1 = p1.a
                    val width1 = androidx.compose.ui.geometry.b.b(packed1).toInt().dp
                    val height1 = androidx.compose.ui.geometry.b.c(packed1).toInt().dp
                    val size1 = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(width1, height1)
                    // Without a click-through URL, the click is ignored apart from the size
                    // already stored.
                    val clickThroughUrl = adViewModel.a.d
                    if (clickThroughUrl != null) {
                        val tracker = adViewModel.j
                        val trackingUrls = tracker.c as List<String>?
                        if (trackingUrls != null) {
                            val list =
                                (tracker.e as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.n).b()
                            (tracker.f as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.K0).b(
                                trackingUrls,
                                null,
                                null,
                                null,
                                list,
                                tracker.b as com.moloco.sdk.internal.services.events.c,
                                size1
                            )
                            // Clearing the list makes the null check above skip it on later
                            // clicks, so these tracking URLs are sent at most once.
                            tracker.c = null
                        }
                        adViewModel.a(com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.companion.a.a)
                        // The URL is handed to adViewModel.f only after the tracking call and the
                        // adViewModel.a call.
                        adViewModel.f.a(clickThroughUrl)
                    }
                }
                Unit
            }

            4 -> {
                p1 as androidx.compose.ui.geometry.b?
                val onClick = capturedFirst as Function0<*>?
                if (onClick != null) {
                    onClick()
                } else {
                    // When no callback is captured, p1 must be non-null, or this throws
                    // NullPointerException.
                    val packed = p1!!.a
                    // This is the same conversion as Int.dp: at density 2.0, a width of 300 px
                    // becomes 150f.
                    val width = androidx.compose.ui.geometry.b.b(packed).toInt() /
                        Resources.getSystem().displayMetrics.density
                    val height = androidx.compose.ui.geometry.b.c(packed).toInt() /
                        Resources.getSystem().displayMetrics.density
                    val size = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(width, height)
                    val controller =
                        capturedSecond as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.c
                    val clickThroughUrl = controller.a.b
                    if (clickThroughUrl != null) {
                        val tracker = controller.e
                        val trackingUrls = tracker.c as List<String>?
                        if (trackingUrls != null) {
                            val list =
                                (tracker.f as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.n).b()
                            val eventCollector = tracker.b as com.moloco.sdk.internal.services.events.c
                            (tracker.g as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.K0).b(
                                trackingUrls,
                                null,
                                null,
                                null,
                                list,
                                eventCollector,
                                size
                            )
                            // Cleared after sending so that repeated clicks do not report the same
                            // URLs again.
                            tracker.c = null
                        }
                        controller.b.a(clickThroughUrl)
                        val action =
                            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.a.ClickThrough
                        val block = com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.dec.b(
                            controller,
                            action,
                            null
                        )
                        // The ClickThrough action is posted as a block launched in controller.c
                        // after the URL is passed to controller.b.
                        kotlinx.coroutines.F.D(controller.c, null, null, block, 3)
                    }
                }
                Unit
            }

            5 -> {
                p1 as androidx.compose.ui.geometry.b?
                val onClick = capturedFirst as Function0<*>?
                if (onClick != null) {
                    onClick()
                } else {
                    // As in case 4, this needs a non-null p1 whenever no callback is captured.
                    val packed = p1!!.a
                    val width = androidx.compose.ui.geometry.b.b(packed).toInt() /
                        Resources.getSystem().displayMetrics.density
                    val height = androidx.compose.ui.geometry.b.c(packed).toInt() /
                        Resources.getSystem().displayMetrics.density
                    val size = com.moloco.sdk.xenoss.sdkdevkit.android.core.services.g(width, height)
                    (capturedSecond as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.linear.h)
                        .b(true, size)
                }
                Unit
            }

            6 -> {
                p1 as View?
                p2 as MotionEvent?
                val balloon = capturedSecond as Balloon?
                passTouchToAnchor(capturedFirst as View, p1!!, p2!!)
            }

            else -> {
                // Used as a fold over context elements: p1 is ignored, and each element is written
                // at the counter's current index, which then advances.
                p2 as kotlin.coroutines.CoroutineContext.Element?
                val counter = capturedSecond as kotlin.jvm.internal.Ref.IntRef
                // The post-increment writes elements at 0, 1, 2 and so on, so the array must have
                // at least as many slots as elements, or the write throws.
                val index = counter.element++
                val array = capturedFirst as Array<kotlin.coroutines.CoroutineContext?>
                array[index] = p2
                Unit
            }
        }
    }
}

/** Pixels to density-independent units with the system density (as cases 4 and 5 do). */
private val Int.dp: Float get() = this / Resources.getSystem().displayMetrics.density

/** Balloon's overlay touch handler: click the overlay, and pass the touch to the anchor when it lands on it. */
private fun passTouchToAnchor(anchor: View, view: View, event: MotionEvent): Boolean {
    // The overlay receives a click whether or not the touch lands on the anchor.
    view.performClick()
    val rect = android.graphics.Rect()
    // The anchor's visible area is taken in screen coordinates so it can be compared with the
    // event's raw coordinates.
    anchor.getGlobalVisibleRect(rect)
    // With a visible rect of (100,200) to (300,400), a raw touch at (150,250) falls inside, so it
    // is dispatched to the anchor's root view.
    return if (rect.contains(event.rawX.toInt(), event.rawY.toInt())) {
        anchor.rootView.dispatchTouchEvent(event)
        true
    } else false
}
