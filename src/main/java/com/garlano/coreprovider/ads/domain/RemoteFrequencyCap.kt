/*
 * Holds a frequency cap from remote config, covering either all ad units or a single one.
 */
package com.garlano.coreprovider.ads.domain

data class RemoteFrequencyCap(
    val capAllAdUnits: Boolean,
    val adUnit: String?,
    val maxImpressions: Int,
    val capPeriodValue: Int,
    val capPeriod: CapDuration?,
) {
    /**
     * True only when both counts are positive and capPeriod is not NO_CAPS; a null capPeriod
     * passes this check.
     */
    fun isCapEnforced() = maxImpressions > 0 && capPeriodValue > 0 && capPeriod != CapDuration.NO_CAPS
}
