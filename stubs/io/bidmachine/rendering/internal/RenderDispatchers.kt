// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

open class RenderDispatchers {
    val backgroundDispatcher: CoroutineDispatcher get() = Dispatchers.Default

    fun io(): CoroutineDispatcher = Dispatchers.IO

    fun main(): CoroutineDispatcher = Dispatchers.Main

    /** Where listener callbacks run. */
    fun callback(): CoroutineDispatcher = Dispatchers.Main

    /** Where errors are reported to listeners. */
    val dispatcher: CoroutineDispatcher get() = Dispatchers.Main
}
