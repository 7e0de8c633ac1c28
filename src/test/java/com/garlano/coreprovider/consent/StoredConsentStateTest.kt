package com.garlano.coreprovider.consent

import android.content.Context
import com.facebook.appevents.cloudbridge.b
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StoredConsentStateTest {

    @Test
    fun personalisedAdsFollowTheConsentTheCmpStored() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences(app.packageName + "_preferences", Context.MODE_PRIVATE)
        // Nothing stored by the CMP yet: no personalised ads.
        assertFalse(b.e(app))

        // Consent for purposes 1, 3, 4; purposes 2, 7, 9, 10 under legitimate interest.
        prefs.edit()
            .putString("IABTCF_PurposeConsents", "1011000000")
            .putString("IABTCF_PurposeLegitimateInterests", "0100001011")
            .commit()
        assertTrue(b.e(app))

        // Purpose 7 withdrawn from both: personalised ads are off again.
        prefs.edit().putString("IABTCF_PurposeLegitimateInterests", "0100000011").commit()
        assertFalse(b.e(app))
    }
}
