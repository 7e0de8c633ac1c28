/*
 * Suspending extension on h whose only step is calling D.
 */
package com.garlano.mytunerlib.sdk.network.info.connectivity.monitor

import androidx.compose.ui.focus.h

internal suspend fun h.WifiInfoContinuation() {
    D()
}
