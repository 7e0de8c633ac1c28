/*
 * Checks that work handed to launchMnsiTask runs one block at a time. The first block sleeps 100
 * ms, and the recorded order proves the second block starts only after the first ends.
 */
package com.pelmelix.m2sdk.coroutines

import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.p_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CoroutineScopesTest {

    /**
     * Adapts a plain lambda to the two-argument invoke override, ignoring both arguments and
     * returning Unit.
     */
    private fun block(action: () -> Unit) = object : p_2 {
        override fun invoke(p1: Any?, p2: Any?): Any? {
            action()
            return Unit
        }
    }

    @Test
    fun queuedMnsiWorkRunsOneAtATimeInOrder() {
        // Synchronized because the blocks may append from threads other than the test thread.
        val order = Collections.synchronizedList(mutableListOf<String>())
        val done = CountDownLatch(2)

        CoroutineScopes.launchMnsiTask(block {
            order += "first-start"
            Thread.sleep(100)
            order += "first-end"
            done.countDown()
        })
        CoroutineScopes.launchMnsiTask(block {
            order += "second"
            done.countDown()
        })

        assertTrue(done.await(5, TimeUnit.SECONDS))
        assertEquals(listOf("first-start", "first-end", "second"), order)
    }
}
