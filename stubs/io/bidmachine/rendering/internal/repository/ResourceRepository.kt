// Stand-in for BidMachine SDK internals (not served): the resources of ads. Ads load nothing, so
// no resource is loaded (the attempt is logged).
package io.bidmachine.rendering.internal.repository

import io.bidmachine.rendering.RenderingContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

open class ResourceRepository : RenderingContext() {
    val scope: CoroutineScope = MainScope()

    suspend fun loadResource(resource: org.greenrobot.eventbus.h, owner: Any?, callback: Any?) {
        io.bidmachine.core.a.d("resource not loaded for $owner: $resource")
    }
}
