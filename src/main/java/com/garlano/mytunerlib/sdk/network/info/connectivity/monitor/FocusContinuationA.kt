/*
 * Suspending extension on h that calls C with a null argument.
 */
package com.garlano.mytunerlib.sdk.network.info.connectivity.monitor

import androidx.compose.ui.focus.h

internal suspend fun h.FocusContinuationA() {
    C(null)
}
