package com.garlano.coreprovider.billing.model

/**
 * Price of a one-time product as the store offers it: extractPrice in micros (1990000 = 1.99).
 */
data class PurchaseRecord(
    val extractPrice: Long,
    val productId: String,
    val currencyCode: String,
)
