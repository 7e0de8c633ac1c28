/*
 * Suspend lambda over a Station that asks c.R for the "download_progress_bar" entry. It resolves
 * the name through StringKeys, passes "device_type" with the KeyContext from storage.f_3 to a.v,
 * and hands both, an empty parameter map, an O built from the station and itself as the
 * continuation to c.R. Unlike the other Station lambdas here, create stores the Station in owner,
 * so invokeSuspend must run on a copy made by create.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.download

import androidx.appcompat.app.O
import com.garlano.mytunerlib.config.KeyContext
import com.garlano.mytunerlib.model.remote.keys.StringKeys
import com.garlano.mytunerlib.repository.Station
import com.google.firebase.crashlytics.internal.persistence.c
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class ProgressBarContinuation(
    val storage: c,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Station, Continuation<Any?>, Any?> {
    var label = 0
    /**
     * Set only by create; invokeSuspend casts it back to Station and throws if it is null or
     * another type.
     */
    var owner: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = ProgressBarContinuation(storage, completion as Continuation<Any?>)
        continuation.owner = value
        return continuation
    }

    override fun invoke(p1: Station, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as ProgressBarContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val station = owner as Station
        val deviceType = org.chromium.support_lib_boundary.util.a.v("device_type", storage.f_3 as KeyContext)
        val name = StringKeys.resolve("download_progress_bar")
        val noParams = emptyMap<Any?, Any?>()

        return c.R(
            storage,
            name,
            "download_progress_bar",
            "",
            deviceType,
            noParams,
            O(station, false, 4),
            null,
            this,
            144
        )
    }
}
