package com.garlano.mytunerlib.scan

import androidx.appcompat.widget.w

/**
 * One nearby-scan session: the scanner's state, whether scanning is active, the stored flags
 * (scan enabled, scan required) and the permission checks (w over the context).
 */
data class ScanSession(
    val state: Any?,
    val active: Boolean,
    val scanEnabled: Boolean,
    val scanRequired: Boolean,
    val permissions: w,
)
