/*
 * Turns a product details query into a PurchaseRecord holding the price in micros, the currency
 * code and the given sku as product id. It returns null when the service is unavailable, when no
 * product comes back, or when the product has no one-time offer details.
 */
package com.garlano.coreprovider.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

import com.garlano.coreprovider.billing.model.PurchaseRecord

internal class QueryOneTimeProductDetails(
    private val repository: PlayBillingManager,
    private val params: QueryProductDetailsParams,
    private val sku: String
) {
    suspend fun query(): PurchaseRecord? {
        val productDetailsResult = repository.billingClient!!.queryProductDetails(params)

        when (productDetailsResult.billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                return null
            }
        }
        val productDetails = productDetailsResult.productDetailsList?.firstOrNull()

        if (productDetails == null) {
            // The sku field is used only for this log message and the record's product id; the
            // query itself is driven by params.
            timber.log.Timber.w("SKU $sku doesn't exist, ignoring purchase")
            return null
        }

        productDetails.oneTimePurchaseOfferDetails?.let {
            return PurchaseRecord(
                extractPrice = it.priceAmountMicros,
                productId = sku,
                currencyCode = it.priceCurrencyCode
            )
        }
        return null
    }
}
