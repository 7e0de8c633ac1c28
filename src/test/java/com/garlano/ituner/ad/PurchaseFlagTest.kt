package com.garlano.ituner.ad

import com.airbnb.lottie.network.c
import com.tordato.radios.arabic.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PurchaseFlagTest {

    @Test
    fun unpaidUntilAVerifiedPurchaseIsStored() {
        val app = RuntimeEnvironment.getApplication()
        // The app's data helper (kind 17) answers whether pro_upgrade was bought: ads stay on until then.
        val appDataHelper = c(app, 17)
        assertFalse(appDataHelper.z())

        // What the billing listener (AppOpenDispatcher kind 0) stores after a verified purchase.
        org.slf4j.helpers.h.F(app, R.string.pref_key_other_did_buy_inapp, true)
        assertTrue(appDataHelper.z())
    }
}
