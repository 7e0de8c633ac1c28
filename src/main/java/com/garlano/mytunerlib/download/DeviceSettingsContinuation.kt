/*
 * Suspend lambda over a Station that passes the strings "device_type", "is_enabled" and
 * "filter_selected_id" to a.v, each with the KeyContext held in storage.f_3. It then hands those
 * results, the key "is_enabled", an empty parameter map and itself as the continuation to c.R.
 * create builds a fresh copy bound to the same storage for each call, and invoke runs that copy
 * with a success Unit result. The Station argument is dropped and never kept.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.download

import com.garlano.mytunerlib.config.KeyContext
import com.garlano.mytunerlib.repository.Station
import com.google.firebase.crashlytics.internal.model.u0
import com.google.firebase.crashlytics.internal.persistence.c
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class DeviceSettingsContinuation(
    val storage: c,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Station, Continuation<Any?>, Any?> {
    var label = 0

    /**
     * value is ignored, so storage is the only state a copy carries over; the continuation cast is
     * unchecked.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        DeviceSettingsContinuation(storage, completion as Continuation<Any?>)

    override fun invoke(p1: Station, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as DeviceSettingsContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // storage.f_3 is cast to KeyContext here and again below; if it holds any other type, a
        // ClassCastException is thrown before c.R is reached.
        val deviceType = org.chromium.support_lib_boundary.util.a.v("device_type", storage.f_3 as KeyContext)
        val keyContext = storage.f_3 as KeyContext
        val isEnabled = org.chromium.support_lib_boundary.util.a.v("is_enabled", keyContext)
        return c.R(
            storage,
            isEnabled,
            "is_enabled",
            "",
            deviceType,
            mapOf(u0.v() to org.chromium.support_lib_boundary.util.a.v("filter_selected_id", keyContext)),
            null,
            emptyMap<Any?, Any?>(),
            this,
            80
        )
    }
}
