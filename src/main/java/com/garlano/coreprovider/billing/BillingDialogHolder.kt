package com.garlano.coreprovider.billing

import com.tordato.countryradios.screens.buypremium.BuyPremiumDialog

/** Holds the buy-premium dialog while it is shown, so a billing update can close it. */
class BillingDialogHolder {
    @JvmField
    var dialog: BuyPremiumDialog? = null
}
