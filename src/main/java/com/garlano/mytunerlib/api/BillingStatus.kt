package com.garlano.mytunerlib.api

import com.garlano.mytunerlib.data.model.api.request.Request

/** The billing state upload: the purchase's [billingDetails] and the request's [extras]. */
class BillingStatus(val billingDetails: BillingDetails, val extras: Any?) : Request()

/** The purchase fields the billing upload sends. */
data class BillingDetails(
    val value: String?,
    val total: Double,
    val count: Int,
    val size: Long,
    val label: String?,
    val source: String?,
    val detail: String?,
)
