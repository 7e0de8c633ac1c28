/*
 * Holds one paid ad value in micros of the currency, so 1500000 means 1.5 units, together with its
 * precision.
 */
package com.garlano.coreprovider.ads.domain

data class PaidAdValue(
    val valueMicros: Long,
    val currencyCode: String,
    val precision: AdValuePrecision,
)
