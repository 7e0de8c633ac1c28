/*
 * Checks that EndpointConfigCodec fills absent optional keys with defaults, keeps the URL when
 * writing back to JSON, and returns null for an object without endpoint_type.
 */
package com.cyleren

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EndpointConfigCodecTest {

    @Test
    fun endpointConfigMissingOptionalKeysTakesTheDefaults() {
        val codec = EndpointConfigCodec(null)

        // Only endpoint_type and url are given; the !! makes a null result fail the test at once.
        val config = codec.parseEndpoint(JSONObject("""{"endpoint_type": 2, "url": "https://probe.test/"}"""))!!

        assertEquals(1000, config.connection_timeout_ms)
        assertEquals(2000, config.test_timeout_ms)
        assertTrue(config.follow_redirects)
        assertEquals("https://probe.test/", codec.toJson(config).getString("url"))
        assertNull(codec.parseEndpoint(JSONObject("""{"url": "https://probe.test/"}""")))
    }
}
