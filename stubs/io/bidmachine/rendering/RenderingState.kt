// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering

import android.content.Context

object RenderingState {
    class StartupConfig(val context: Context?)

    @Volatile
    var startupConfig: StartupConfig? = null
}
