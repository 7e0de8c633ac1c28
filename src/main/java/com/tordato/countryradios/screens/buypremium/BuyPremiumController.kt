package com.tordato.countryradios.screens.buypremium

import androidx.compose.runtime.D0
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlano.coreprovider.billing.BillingListenerHolder
import com.garlano.coreprovider.billing.model.PurchaseRecord
import com.garlano.ituner.BaseApplication
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.UiState
import kotlinx.coroutines.launch

/**
 * The buy-premium screen's model: the app's billing, and the premium product's price state.
 */
class BuyPremiumController : ViewModel() {
    val billingHolder: Lazy<BillingListenerHolder> = lazy { BaseApplication.instance.billingManager }

    private val priceTask = lazy { D0(this, 19).invoke() as BuyPremiumTask }

    val price = MutableLiveData<UiState<PurchaseRecord>>()

    /** Loads the price: loading first, then the store's answer. */
    fun loadPrice() {
        price.value = LoadingState
        viewModelScope.launch {
            price.value = priceTask.value.run()
        }
    }
}
