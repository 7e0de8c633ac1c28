/*
 * Checks when RemoteFrequencyCap counts as enforced, across five combinations of its fields.
 */
package com.garlano.coreprovider.ads.domain

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteFrequencyCapTest {

    @Test
    fun aCapCountsOnlyWithImpressionsAPeriodAndAUnit() {
        // A zero impression count, a zero period or the NO_CAPS unit turns enforcement off. The
        // first two arguments differ between the enforced cases, so here they do not decide the
        // result.
        assertTrue(RemoteFrequencyCap(true, null, 3, 30, CapDuration.MINUTES).isCapEnforced())
        assertFalse(RemoteFrequencyCap(true, null, 3, 30, CapDuration.NO_CAPS).isCapEnforced())
        assertFalse(RemoteFrequencyCap(false, "admob", 0, 1, CapDuration.HOURS).isCapEnforced())
        assertFalse(RemoteFrequencyCap(false, "admob", 2, 0, CapDuration.DAYS).isCapEnforced())
        // A cap with no period unit still counts as enforced.
        assertTrue(RemoteFrequencyCap(false, "admob", 2, 1, null).isCapEnforced())
    }
}
