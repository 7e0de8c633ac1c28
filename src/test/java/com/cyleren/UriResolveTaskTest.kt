/*
 * Calls UriResolveTask's doInBackground directly on the test thread, so every listener callback
 * has happened before the assertions run. A well-formed URL must produce one status and a resolved
 * host. An unparseable one must produce one error and no resolution.
 */
package com.cyleren

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UriResolveTaskTest {

    private class Recorder : HostResolveListener {
        val statuses = mutableListOf<String>()
        val errors = mutableListOf<String>()
        var resolved: Pair<String, String>? = null

        override fun onHostResolved(hostAddress: String, domain: String) {
            resolved = hostAddress to domain
        }

        /**
         * Only each entry's name is kept, so the assertions compare names in the order they were
         * reported.
         */
        override fun onStatus(stats: Array<out X1>) {
            stats.forEach { statuses += it.name }
        }

        override fun onError(errors: Array<out X1>) {
            errors.forEach { this.errors += it.name }
        }
    }

    @Test
    fun resolvesTheHostOfAUrlAfterReportingIt() {
        val listener = Recorder()

        UriResolveTask(listener).doInBackground(arrayOf("http://localhost:8080/probe"))

        assertEquals(listOf("IP_HOST_URL"), listener.statuses)
        assertEquals("127.0.0.1", listener.resolved?.first)
        assertTrue(listener.errors.isEmpty())
    }

    @Test
    fun malformedUrlIsReportedAsAnError() {
        val listener = Recorder()

        UriResolveTask(listener).doInBackground(arrayOf("not a url"))

        assertNull(listener.resolved)
        assertEquals(listOf("IP_HOST_EXCEPTION"), listener.errors)
    }
}
