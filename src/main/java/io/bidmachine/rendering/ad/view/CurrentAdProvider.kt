/*
 * Returns what ContextResolver resolves from the context of the current RenderingState startup
 * config, or null when no startup config is set.
 */
package io.bidmachine.rendering.ad.view

import io.bidmachine.internal.ContextResolver
import io.bidmachine.rendering.RenderingState

object CurrentAdProvider : Function0<Any?> {
    override fun invoke(): Any? = RenderingState.startupConfig.let { startup ->
        if (startup == null) return@let null else ContextResolver.resolve(startup.context)
    }
}
