package com.tordato.countryradios.screens.buypremium

import com.garlano.coreprovider.billing.BillingListenerHolder
import com.garlano.coreprovider.billing.model.PurchaseRecord
import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.base.viewmodel.UiState

/**
 * A billing task of the buy-premium screen, chosen by kind. Kind 0: the price of the premium
 * product ("pro_upgrade") as the store offers it.
 */
class BuyPremiumTask(private val billing: BillingListenerHolder, private val kind: Int) {

    suspend fun run(): UiState<PurchaseRecord> = when (kind) {
        0 -> {
            val record = billing.fetchPurchase(PREMIUM_SKU) as PurchaseRecord?
            if (record != null) SuccessState(record) else ErrorState(IllegalStateException("No price for $PREMIUM_SKU"))
        }
        else -> throw IllegalArgumentException("No buy-premium task of kind $kind")
    }

    companion object {
        const val PREMIUM_SKU = "pro_upgrade"
    }
}
