/*
 * Suspends the caller for as long as awaitLayout on the wrapped view does.
 */
package io.bidmachine.rendering.internal.animation

import android.view.View
import io.bidmachine.util.awaitLayout

internal class ViewLayoutAwaiter(private val view: View) {


    suspend fun await() = view.awaitLayout()
}
