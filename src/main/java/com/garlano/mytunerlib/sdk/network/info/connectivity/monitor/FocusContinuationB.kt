/*
 * Suspending extension on h that makes a single call to w.
 */
package com.garlano.mytunerlib.sdk.network.info.connectivity.monitor

import androidx.compose.ui.focus.h

internal suspend fun h.FocusContinuationB() {
    w()
}
