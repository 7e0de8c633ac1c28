package de.pellatec.truth

import android.content.Context
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlin.jvm.internal.Ref

/** Polls for the WorkManager instance until it is available or the scope is no longer active. */
class WorkManagerLookup(
    val workManagerResultHolder: Ref.ObjectRef<WorkManager?>,
    val context: Context,
    val retryDelay: Long) {
    /**
     * Any IllegalStateException from getInstance counts as "not available yet" and is retried. If
     * the scope ends first, the holder is left null.
     */
    suspend fun CoroutineScope.lookup() {
        while (isActive) {
            workManagerResultHolder.element = try {
                WorkManager.getInstance(context)
            } catch (e: IllegalStateException) {
                null
            }

            if (workManagerResultHolder.element != null) {
                break
            }

            // delay is cancellable, so cancelling the scope also ends the wait between attempts.
            delay(retryDelay)
        }
    }
}
