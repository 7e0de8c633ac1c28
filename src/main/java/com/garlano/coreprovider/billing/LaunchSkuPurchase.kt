/*
 * Does the same as the product-details launcher but uses the SkuDetails API. The SKU query result
 * either shows a long toast on SERVICE_UNAVAILABLE, or is logged and dropped when empty.
 * Otherwise, when the activity is RESUMED, the price is stored under "pro_upgrade" and the billing
 * flow is launched with that SkuDetails.
 */
package com.garlano.coreprovider.billing

import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.querySkuDetails

import com.garlano.coreprovider.billing.model.PurchaseRecord

internal class LaunchSkuPurchase(
    private val repository: PlayBillingManager,
    private val skuParams: SkuDetailsParams,
    private val activity: FragmentActivity
) {

    suspend fun launch() {
        // The !! throws if the repository's billingClient has not been set yet.
        val skuDetailsResult = repository.billingClient!!.querySkuDetails(skuParams)

        when (skuDetailsResult.billingResult.responseCode) {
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

        // Only the first SKU in the result is used.
        val skuDetails = skuDetailsResult.skuDetailsList?.firstOrNull()

        if (skuDetails == null) {
            timber.log.Timber.w("SKU pro_upgrade doesn't exist, ignoring purchase")
            // Nothing we can do, details doesn't exist
            return
        }

        if (activity.lifecycle.currentState == Lifecycle.State.RESUMED) {
            // The key is always "pro_upgrade", while the record's product id is taken from
            // whatever SKU the query returned.
            repository.purchases["pro_upgrade"] = PurchaseRecord(
                skuDetails.priceAmountMicros,
                skuDetails.sku,
                skuDetails.priceCurrencyCode
            )
            val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
            repository.billingClient!!.launchBillingFlow(activity, flowParams)
        }
    }
}
