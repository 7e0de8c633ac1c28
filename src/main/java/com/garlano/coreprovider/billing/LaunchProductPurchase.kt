/*
 * Looks up one product's details and, if the activity is in the foreground, records its one-time
 * price in the repository's purchases map under the fixed key "pro_upgrade", then starts the Play
 * billing flow. A SERVICE_UNAVAILABLE response shows a long toast on the UI thread and ends the
 * launch. A missing details list is logged and ignored.
 */
package com.garlano.coreprovider.billing

import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.queryProductDetails

import com.garlano.coreprovider.billing.model.PurchaseRecord

internal class LaunchProductPurchase(
    private val repository: PlayBillingManager,
    private val params: QueryProductDetailsParams,
    private val activity: FragmentActivity
) {

    suspend fun launch() {
        // The !! throws if the repository's billingClient is still null when launch is called.
        val productDetailsResult = repository.billingClient!!.queryProductDetails(params)

        // Only SERVICE_UNAVAILABLE stops here; other error codes fall through and end at the null
        // check below if no details come back.
        when (productDetailsResult.billingResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> {
                activity.runOnUiThread {
                    Toast.makeText(
                        activity,
                        "Billing service unavailable",
                        Toast.LENGTH_LONG
                    ).show()
                }
                return
            }
        }

        // Only the first returned product is used; any others in the list are ignored.
        val productDetails = productDetailsResult.productDetailsList?.firstOrNull()
        if (productDetails == null) {
            timber.log.Timber.w("SKU pro_upgrade doesn't exist, ignoring purchase")
            // Nothing we can do, details doesn't exist
            return
        }

        // When the activity is not RESUMED, nothing is recorded and no flow starts.
        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // Products without one-time offer details still launch the flow, but no price is
            // recorded.
            productDetails.oneTimePurchaseOfferDetails?.let {
                repository.purchases["pro_upgrade"] = PurchaseRecord(
                    extractPrice = it.priceAmountMicros,
                    productId = "pro_upgrade",
                    currencyCode = it.priceCurrencyCode
                )
            }

            val productParams = BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()

            val flowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(listOf(productParams))
                .build()

            repository.billingClient!!.launchBillingFlow(activity, flowParams)
        }
    }
}
