/*
 * Builds an LTV endpoint from session metadata and two ads, then checks the JSON body from
 * getPostData: the duration, the ad count, the schema version, and that the ads carry no
 * screenshot key.
 */
package com.mibefen.sdk.network.endpoints

import com.mibefen.sdk.engine.features.ltv.LtvAd
import com.mibefen.sdk.engine.features.ltv.LtvMetaData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LtvEndpointTest {

    @Test
    fun ltvReportCarriesTheSessionAndTheAdsWithoutScreenshots() {
        val endpoint = LtvEndpoint<Any>(
            LtvMetaData(start_session = 1_000L, end_session = 61_000L, duration = 60_000L, threshold_time = 30_000L),
            listOf(LtvAd("base64-image"), LtvAd(null)),
        )

        val body = endpoint.getPostData()

        assertEquals("https://gw.adquality.example/api/v1/sdkltv", endpoint.q())
        assertEquals(60_000L, body.getLong("duration"))
        assertEquals(2, body.getInt("number_of_ads"))
        assertEquals("1.2.0", body.getString("schema_ver"))
        val ads = body.getJSONArray("ads")
        assertEquals(2, ads.length())
        assertFalse(ads.getJSONObject(0).has("screenshot"))
    }
}
