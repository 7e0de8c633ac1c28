/*
 * Runs the actions attached to one ad event. dispatch first asks the animation interceptor whether
 * a running animation should swallow the event. If not, it looks up the actions registered for the
 * event, keeps those whose groups allow them, and passes each one to notifyListener.
 * notifyListener turns the action type into a number that picks a branch. Most branches that touch
 * targets launch a coroutine on the controller's main dispatcher instead of calling the controller
 * directly. Every branch runs inside one try block, so a failing action is logged and the
 * remaining actions still run.
 */
package io.bidmachine.rendering.internal.event

import android.content.Context
import android.text.TextUtils
import androidx.compose.animation.core.f
import com.google.android.exoplayer2.audio.E
import com.google.firebase.crashlytics.internal.persistence.c
import io.bidmachine.media3.exoplayer.w
import io.bidmachine.rendering.internal.animation.AdAnimation
import io.bidmachine.rendering.internal.animation.AdAnimationEventInterceptor
import io.bidmachine.rendering.internal.controller.AdController
import io.bidmachine.rendering.internal.groups.GroupRegistry
import io.bidmachine.rendering.model.AdEvent
import io.bidmachine.rendering.model.EventAction
import io.bidmachine.rendering.utils.BrowserUtils
import io.bidmachine.util.ValueUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.launch

/**
 * components is read through several fields that are cast to the types this class needs, args are
 * the raw values that came with the event, and target is the event being dispatched.
 */
internal class AdEventDispatcher(
    private val components: c,
    private val args: Array<out Any?>,
    private val target: AdEvent
) {

    @Suppress("UNCHECKED_CAST")
    fun dispatch() {
        // The event is held back while an animation runs on the current view or on the event's view
        val interceptor = components.c_3 as AdAnimationEventInterceptor
        // eventArgs ends up as [target, args...], so index 1 holds the first raw argument; for
        // args = [5] the list is [target, 5] and viewId is 5.
        val eventArgs = ArrayList<Any?>(args.toList())
        eventArgs.add(0, target)
        var intercepted = false
        val eventType = eventArgs.getOrNull(0)
        if (eventType is AdEvent) {
            val viewId = eventArgs.getOrNull(1)
            // Only an Int view id together with an event type listed in interceptedEvents is
            // checked; any other case leaves intercepted false.
            if (viewId is Int && AdAnimationEventInterceptor.interceptedEvents.contains(eventType)) {
                val store = interceptor.animationStore
                // A current view id of -1 is treated the same as no current view.
                val currentViewId = interceptor.currentViewIdProvider.invoke()?.takeIf { it != -1 }
                // A view with no entry in the animation store counts as not animating, so only a
                // stored animation whose flag is set can block the event.
                val currentViewAnimating = currentViewId != null &&
                    (store.c as ConcurrentHashMap<Int, AdAnimation>)[currentViewId]?.isAnimating?.get() == true
                val eventViewAnimating =
                    (store.c as ConcurrentHashMap<Int, AdAnimation>)[viewId]?.isAnimating?.get() == true
                intercepted = currentViewAnimating || eventViewAnimating
                "AdAnimationEventInterceptor".log(
                    "Intercept result=$intercepted; eventType=$eventType; viewId=$viewId",
                    false
                )
            }
        }
        // An intercepted event is dropped here; nothing in this method queues or retries it.
        if (intercepted) {
            return
        }
        // No registered actions, or an empty list, means there is nothing to run.
        val allListener = (components.g_3 as Map<AdEvent, List<EventAction>>)[target]
        if (allListener.isNullOrEmpty()) return
        // Actions without groups always run, others only when one of their groups is active
        val listeners = allListener.filter { listener ->
            val groupFilter = components.b as E
            val groups = listener.groups
            if (groups.isEmpty()) {
                true
            } else {
                // Groups are compared by their string form, and a group named "default" passes
                // even when it is not in activeGroups.
                val groupNames = groups.map { it.toString() }
                val registry = groupFilter.b as GroupRegistry
                // activeGroups is only read while holding its own monitor.
                synchronized(registry.activeGroups) {
                    groupNames.isEmpty() || groupNames.any { name ->
                        synchronized(registry.activeGroups) {
                            name == "default" || registry.activeGroups.contains(name)
                        }
                    }
                }
            }
        }
        // Each action gets the original args without the event in front, so in notifyListener
        // callArgs[0] is the first raw argument, not the event.
        listeners.forEach { notifyListener(it, *args) }
    }

    /**
     * Picks a branch from listener.type and passes the event, the action and, depending on the
     * branch, the action's target name, its value and the call arguments.
     */
    private fun notifyListener(listener: EventAction, vararg objs: Any?) {
        val wrapper = components.d_3 as w
        val callArgs = objs.copyOf()
        val action = listener.type
        try {
            // An unrecognised number falls through to the empty else branch, so the action does
            // nothing.
            val kind = f.g(action)
            val delegate = wrapper.b_4 as w
            val nTarget = listener.target
            val value = listener.value
            when (kind) {
                0 -> wrapper.H(target, action, value)
                1, 2 -> {
                    // The action's own value takes priority; only when it is null or empty does
                    // the first call argument, converted to a string, become the URL.
                    var string = value
                    if (TextUtils.isEmpty(string) && callArgs.isNotEmpty()) {
                        string = callArgs[0]?.toString()
                    }
                    // With no usable string the branch reports the missing part, labelled by which
                    // of the two kinds was running, and opens nothing.
                    if (string.isNullOrBlank()) {
                        w.u(target, action, if (kind == 1) "open url" else "notify open url")
                    } else {
                        wrapper.C(target, action, "%s", string)
                        // Kind 2 reports a click before the open-url callback, and kind 1 does
                        // not.
                        if (kind == 2) {
                            (delegate.c_3 as AdController).listener?.onClick()
                        }
                        val controller = delegate.c_3 as AdController
                        controller.listener?.onOpenUrl()
                        BrowserUtils.openUrl(
                            delegate.b_4 as Context,
                            string,
                            com.google.firebase.messaging.f(controller)
                        )
                    }
                }
                3 -> wrapper.P(target, action)
                4 -> wrapper.t(target, action)
                5 -> {
                    wrapper.C(target, action, "target - %s", nTarget)
                    // A first argument that cannot be converted to an integer gives a null view
                    // id, and the controller is still called with that null.
                    val viewId = callArgs.firstOrNull()?.let { ValueUtils.toIntegerOrNull(it) }
                    val controller = delegate.c_3 as AdController
                    // The work is launched as a coroutine on the main dispatcher in the
                    // controller's scope, so it may run after this method has returned.
                    AdController.scopeOf(controller, controller)
                        .launch(controller.environment.dispatchers.main()) {
                            controller.showTarget(nTarget, viewId)
                        }
                }
                6 -> {
                    wrapper.C(target, action, "target - %s", nTarget)
                    val viewId = callArgs.firstOrNull()?.let { ValueUtils.toIntegerOrNull(it) }
                    val controller = delegate.c_3 as AdController
                    AdController.scopeOf(controller, controller)
                        .launch(controller.environment.dispatchers.main()) {
                            controller.hideTarget(nTarget, viewId)
                        }
                }
                7 -> {
                    wrapper.C(target, action, "target - %s", nTarget)
                    val controller = delegate.c_3 as AdController
                    AdController.scopeOf(controller, controller)
                        .launch(controller.environment.dispatchers.main()) {
                            controller.removeTarget(nTarget)
                        }
                }
                8 -> {
                    wrapper.C(target, action, "target - %s", nTarget)
                    val viewId = callArgs.firstOrNull()?.let { ValueUtils.toIntegerOrNull(it) }
                    val controller = delegate.c_3 as AdController
                    AdController.scopeOf(controller, controller)
                        .launch(controller.environment.dispatchers.main()) {
                            controller.playTarget(nTarget, viewId)
                        }
                }
                9 -> {
                    wrapper.C(target, action, "target - %s", nTarget)
                    val viewId = callArgs.firstOrNull()?.let { ValueUtils.toIntegerOrNull(it) }
                    val controller = delegate.c_3 as AdController
                    AdController.scopeOf(controller, controller)
                        .launch(controller.environment.dispatchers.main()) {
                            controller.pauseTarget(nTarget, viewId)
                        }
                }
                // Kinds 10 and 13 forward every call argument unchanged.
                10 -> wrapper.O(target, action, nTarget, *callArgs)
                11 -> wrapper.v(target, action, nTarget, value)
                12 -> {
                    // A null value skips this action completely, with no log entry and no
                    // controller call.
                    if (value != null) {
                        wrapper.C(target, action, "target - %s, value - %s", nTarget, value)
                        val controller = delegate.c_3 as AdController
                        AdController.scopeOf(controller, controller)
                            .launch(controller.environment.dispatchers.main()) {
                                controller.setTargetValue(nTarget, value)
                            }
                    }
                }
                13 -> wrapper.w(target, action, nTarget, value, *callArgs)
                14 -> {
                    wrapper.C(target, action, "target - %s", nTarget)
                    val controller = delegate.c_3 as AdController
                    AdController.scopeOf(controller, controller)
                        .launch(controller.environment.dispatchers.main()) {
                            controller.muteTarget(nTarget)
                        }
                }
                15 -> {
                    wrapper.C(target, action, "target - %s", nTarget)
                    val controller = delegate.c_3 as AdController
                    AdController.scopeOf(controller, controller)
                        .launch(controller.environment.dispatchers.main()) {
                            controller.unmuteTarget(nTarget)
                        }
                }
                16 -> {
                    if (!value.isNullOrBlank()) {
                        // The value is parsed into a state; a value that cannot be parsed, or a
                        // blank value, is reported under the label "value" and no listener is
                        // notified.
                        val state = kotlin.text.p_2.y(value)
                        if (state == null) w.u(target, action, "value")
                        else {
                            wrapper.C(target, action, "%s", value)
                            (delegate.c_3 as AdController).listener?.onStateChanged(state)
                        }
                    } else w.u(target, action, "value")
                }
                17 -> wrapper.F(target, action, value)
                18 -> {
                    // Kinds 18 and 19 pass no format string and then call the matching controller
                    // listener callback if a listener is set.
                    wrapper.C(target, action, null)
                    (delegate.c_3 as AdController).listener?.onComplete()
                }
                19 -> {
                    wrapper.C(target, action, null)
                    (delegate.c_3 as AdController).listener?.onClose()
                }
                else -> {}
            }
        } catch (th: Throwable) {
            // Catching Throwable here covers only this action, so the forEach in dispatch goes on
            // to the next action.
            th.log()
        }
    }
}
