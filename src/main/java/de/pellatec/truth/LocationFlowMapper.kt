package de.pellatec.truth

import android.location.Location
import com.google.firebase.b
import java.util.Collections
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards values to [downstream]: mode 0 wraps a single location in a list, mode 1 converts a list,
 * mode 2 checks for cancellation first and any other mode drops null values.
 */
class LocationFlowMapper(
    val downstream: FlowCollector<Any?>,
    val emitMode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (emitMode) {
            // A null value still yields a one-element list holding null.
            0 -> downstream.emit(Collections.singletonList(value as Location?))

            1 -> downstream.emit(b.s(value as List<*>?))

            2 -> {
                // Throws CancellationException if the collecting coroutine was cancelled, so
                // nothing is forwarded after cancellation.
                coroutineContext.ensureActive()
                downstream.emit(value)
            }

            else -> if (value != null) {
                downstream.emit(value)
            }
        }
    }
}
