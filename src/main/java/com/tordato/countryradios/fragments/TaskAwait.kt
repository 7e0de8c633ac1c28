package com.tordato.countryradios.fragments

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeout

/** The task's result; cancelling the coroutine cancels the token source, and so the task. */
suspend fun <T> Task<T>.awaitCancellable(source: CancellationTokenSource): T = await(source)

/** The task's result, or null when it takes longer than timeoutMillis (onTimeout is told). */
suspend fun <T> Task<T>.awaitWithTimeout(timeoutMillis: Long, onTimeout: (TimeoutCancellationException) -> Unit): T? =
    try {
        withTimeout(timeoutMillis) { await() }
    } catch (e: TimeoutCancellationException) {
        onTimeout(e)
        null
    }
