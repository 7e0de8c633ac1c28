package com.garlano.coreprovider.billing

import android.content.Context
import android.util.Base64
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.garlano.coreprovider.billing.model.PurchaseRecord
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

/**
 * Play Billing for the app's one-time products (pro_upgrade). A purchase counts only when the
 * store reports it as purchased and its signature verifies against the app's billing public key;
 * then every listener is told (which stores the "bought" flag and turns ads off).
 */
class PlayBillingManager(
    val context: Context,
    val products: List<String>,
    val publicKey: String,
) : BillingListenerHolder() {

    var coroutineScope: CoroutineScope? = null

    /** Built only when the app has a billing public key. */
    lateinit var billingClient: BillingClient

    /** Run once the billing client is connected. */
    var connectionCallback: Runnable? = null

    /** Prices of the products whose purchase flow was started, by product id. */
    val purchases = HashMap<String, PurchaseRecord>()

    val purchasesUpdatedListener = PurchasesUpdatedListener { result, purchaseList ->
        onPurchasesUpdated(result, purchaseList)
    }

    val billingClientStateListener = object : BillingClientStateListener {
        override fun onBillingSetupFinished(result: BillingResult) {
            Timber.d("Billing setup finished: ${result.responseCode} ${result.debugMessage}")
            if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                connectionCallback?.run()
            }
        }

        override fun onBillingServiceDisconnected() {
            Timber.w("Billing service disconnected")
        }
    }

    /**
     * Price and currency of a one-time product, or null when the store has none.
     */
    override suspend fun fetchPurchase(sku: String): Any? {
        if (!::billingClient.isInitialized || !billingClient.isReady) return null
        val product = QueryProductDetailsParams.Product.newBuilder()
            .setProductId(sku)
            .setProductType(BillingClient.ProductType.INAPP)
            .build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        return QueryOneTimeProductDetails(this, params, sku).query()
    }

    /**
     * Connects again when the connection to the store was lost.
     */
    suspend fun resume() {
        if (::billingClient.isInitialized && !billingClient.isReady) {
            Timber.d("Reconnecting billing client...")
            billingClient.startConnection(billingClientStateListener)
        }
    }

    /**
     * Asks the store which one-time products the user owns; each verified purchase is handled as
     * a new one.
     */
    fun queryInventory() {
        if (!::billingClient.isInitialized || !billingClient.isReady) return
        Timber.d("Querying inventory...")
        val params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build()
        billingClient.queryPurchasesAsync(params) { result, purchaseList -> onPurchasesUpdated(result, purchaseList) }
    }

    private fun onPurchasesUpdated(result: BillingResult, purchaseList: List<Purchase>?) {
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchaseList == null) {
            Timber.d("Purchases not updated: ${result.responseCode} ${result.debugMessage}")
            return
        }
        for (purchase in purchaseList) {
            val ownsProduct = purchase.products.any { it in products }
            if (ownsProduct && purchase.purchaseState == Purchase.PurchaseState.PURCHASED &&
                isSignatureValid(purchase.originalJson, purchase.signature)
            ) {
                Timber.d("Purchase verified: ${purchase.products}")
                listeners.toList().forEach { it?.dispatch() }
            }
        }
    }

    /**
     * RSA (SHA1withRSA) check of the purchase data against the billing public key. A blank key, a
     * bad key or a bad signature never verifies.
     */
    private fun isSignatureValid(signedData: String, signature: String): Boolean {
        if (publicKey.isBlank() || signedData.isEmpty() || signature.isEmpty()) return false
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            Timber.e(e, "Purchase signature check failed")
            false
        }
    }
}
