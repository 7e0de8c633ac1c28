// Stand-in for BidMachine SDK internals (not served): the ad controller's event dispatchers; each
// call hands one ad event to the tree's event dispatch (event.AdEventDispatcher) over the ad's
// components.
package io.bidmachine.rendering.internal.controller

import com.google.firebase.crashlytics.internal.persistence.c
import io.bidmachine.rendering.model.AdEvent

class AdEventDispatcher(private val components: c) {
    fun complete() = dispatch(AdEvent.OnComplete)

    fun collapse() = dispatch(AdEvent.OnCollapse)

    private fun dispatch(event: AdEvent) =
        io.bidmachine.rendering.internal.event.AdEventDispatcher(components, emptyArray(), event).dispatch()
}
