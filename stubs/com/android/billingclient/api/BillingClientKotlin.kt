// Stand-in for Play Billing 7's Kotlin extensions (billing-ktx is not served): queries answer with no product.
@file:JvmName("BillingClientKotlinKt")

package com.android.billingclient.api

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

class SkuDetailsResult(val billingResult: BillingResult, val skuDetailsList: List<SkuDetails>?)

/**
 * When the client is ready, this stub answers OK with an empty product list, where the real
 * extension asks Play for the listed products.
 */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    if (!isReady) ProductDetailsResult(BillingClient.result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready"), null)
    else ProductDetailsResult(BillingClient.result(BillingClient.BillingResponseCode.OK, ""), emptyList())

suspend fun BillingClient.querySkuDetails(params: SkuDetailsParams): SkuDetailsResult =
    if (!isReady) SkuDetailsResult(BillingClient.result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready"), null)
    else SkuDetailsResult(BillingClient.result(BillingClient.BillingResponseCode.OK, ""), emptyList())
