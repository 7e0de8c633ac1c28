/*
 * Suspends until the given Play services Task is awaited through CommandRunner.awaitCompat,
 * ignoring the coroutine scope, and returns that call's result.
 */
package com.garlano.mytunerlib.location.delegate

import com.tordato.countryradios.fragments.CommandRunner
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CoroutineScope

class AwaitTaskSuspend(
    val task: Task<*>
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = CommandRunner.awaitCompat(task, null)
}
