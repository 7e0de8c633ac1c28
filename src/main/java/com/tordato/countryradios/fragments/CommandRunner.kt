package com.tordato.countryradios.fragments

import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.tasks.await

/**
 * App statics the optimizer merged under this name; each caller's owner adds its members.
 * hybidAppToken: the HyBid app token, set when the HyBid SDK is started. HyBid is not in this
 * build, so it stays blank and the HyBid consent updates (SdkConsentListener) are skipped.
 */
object CommandRunner {
    @JvmField
    var hybidAppToken: String = ""

    /** The task's result once it completes; the token source, when given, is cancelled with the coroutine. */
    @JvmStatic
    suspend fun <T> awaitCompat(task: Task<T>, tokenSource: CancellationTokenSource?): T =
        if (tokenSource != null) task.await(tokenSource) else task.await()
}
