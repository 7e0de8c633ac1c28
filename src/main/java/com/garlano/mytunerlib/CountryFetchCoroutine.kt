/*
 * Holds an application, a count, a list and a request. Invoking it forwards all four, in that
 * order, to one suspending call and returns that call's result.
 */
package com.garlano.mytunerlib

import com.applovin.impl.sdk.ad.f
import com.tordato.countryradios.CountryRadiosApplication
import com.google.android.material.shape.e

internal class CountryFetchCoroutine(
    val application: CountryRadiosApplication,
    val count: Int,
    val items: List<*>,
    val request: f,
) {

    suspend operator fun invoke() = e.c.i(
        application,
        count,
        items,
        request
    )
}
