/*
 * Checks that SearchTextWatcher sends each text change of a field into the channel it was given.
 */
package com.garlano.ituner.ui.view.listeners

import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SearchTextWatcherTest {

    @Test
    fun typedQueriesFlowToTheSearch() = runBlocking {
        val field = EditText(RuntimeEnvironment.getApplication())
        // The watcher is attached and both texts are set inside the producer, so they are sent
        // once collection starts. When take(2) cancels the flow after the second item, awaitClose
        // removes the watcher.
        val queries = callbackFlow<CharSequence> {
            val watcher = SearchTextWatcher(this)
            field.addTextChangedListener(watcher)
            field.setText("ra")
            field.setText("radio")
            awaitClose { field.removeTextChangedListener(watcher) }
        }

        // Converted to String so the comparison is by text.
        val typed = queries.take(2).toList().map { it.toString() }

        assertEquals(listOf("ra", "radio"), typed)
    }
}
