package com.cyleren

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SdkStartTest {
    @Test
    fun startStoresKeyAndStopWithdrawsIt() {
        val app = RuntimeEnvironment.getApplication()
        assertFalse(com.cyleren.sdk.api.a.a(app))
        s6.y(app, "key")
        assertTrue(com.cyleren.sdk.api.a.a(app))
        s6.z(app)
        assertFalse(com.cyleren.sdk.api.a.a(app))
    }
}
