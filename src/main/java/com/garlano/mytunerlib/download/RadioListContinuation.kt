/*
 * Suspend lambda over a Station that asks c.R for the "radio_list" entry of one zone. It passes
 * "device_type", "radio_list" and "filter_selected_id" to a.v with the KeyContext from
 * storage.f_3. It builds three parameter keys from BillingKeys fragments and maps them to the
 * zone's code, page and page size. The Station argument is ignored; each copy made by create
 * carries only storage and zone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garlano.mytunerlib.download

import com.garlano.mytunerlib.config.KeyContext
import com.garlano.mytunerlib.helpers.network.http.keys.BillingKeys
import com.garlano.mytunerlib.network.requests.AckRequest
import com.garlano.mytunerlib.repository.Station
import com.google.firebase.crashlytics.internal.model.u0
import com.google.firebase.crashlytics.internal.persistence.c
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class RadioListContinuation(
    val storage: c,
    val zone: AckRequest,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Station, Continuation<Any?>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RadioListContinuation(storage, zone, completion as Continuation<Any?>)

    override fun invoke(p1: Station, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as RadioListContinuation).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val deviceType = org.chromium.support_lib_boundary.util.a.v("device_type", storage.f_3 as KeyContext)
        val keyContext = storage.f_3 as KeyContext
        val radioList = org.chromium.support_lib_boundary.util.a.v("radio_list", keyContext)

        // the parameter keys are assembled from shared fragments
        val firstKey = android.support.v4.media.n.u(
            androidx.core.content.c.A(
                BillingKeys.alpha, BillingKeys.bravo, BillingKeys.charlie, BillingKeys.alpha, BillingKeys.delta
            ),
            BillingKeys.echo, BillingKeys.foxtrot, BillingKeys.golf
        )
        // The second key is built in place: a builder from c.A goes through n.D with four more
        // fragments, then charlie is appended before toString.
        val secondKeyBuilder = androidx.core.content.c.A(
            BillingKeys.hotel, BillingKeys.india, BillingKeys.juliet, BillingKeys.alpha, BillingKeys.bravo
        )
        android.support.v4.media.n.D(secondKeyBuilder, BillingKeys.kilo, BillingKeys.echo, BillingKeys.lima, BillingKeys.mike)
        val secondKey = secondKeyBuilder.append(BillingKeys.charlie).toString()
        // The third key follows the same steps, but n.t finishes it with charlie and quebec
        // instead of a plain append.
        val thirdKeyBuilder = androidx.core.content.c.A(
            BillingKeys.echo, BillingKeys.juliet, BillingKeys.india, BillingKeys.november, BillingKeys.juliet
        )
        android.support.v4.media.n.D(thirdKeyBuilder, BillingKeys.kilo, BillingKeys.lima, BillingKeys.oscar, BillingKeys.papa)
        val thirdKey = android.support.v4.media.n.t(thirdKeyBuilder, BillingKeys.charlie, BillingKeys.quebec)

        // Page and pageSize are sent as text, so a page of 3 becomes "3"; if two of the built keys
        // were equal, mapOf would keep the later pair.
        val params = mapOf(
            firstKey to zone.code,
            secondKey to zone.page.toString(),
            thirdKey to zone.pageSize.toString()
        )
        // The filters map always has exactly one entry, keyed by u0.v().
        val filters = mapOf(u0.v() to org.chromium.support_lib_boundary.util.a.v("filter_selected_id", keyContext))

        return c.R(
            storage,
            radioList,
            "radio_list",
            "",
            deviceType,
            filters,
            null,
            params,
            this,
            80
        )
    }
}
