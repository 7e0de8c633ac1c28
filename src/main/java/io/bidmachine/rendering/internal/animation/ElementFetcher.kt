/*
 * Returns the container's element on each fetch, or null when absent.
 */
package io.bidmachine.rendering.internal.animation

import android.view.View
import io.bidmachine.rendering.internal.Dispatcher

internal class ElementFetcher(private val container: Dispatcher) {

    fun fetch(): View? = container.element
}
