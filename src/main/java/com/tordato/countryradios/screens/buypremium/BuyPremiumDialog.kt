package com.tordato.countryradios.screens.buypremium

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.F0
import androidx.fragment.app.DialogFragment
import com.garlano.ituner.BaseApplication
import com.tordato.radios.arabic.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.launchBillingFlow

/**
 * Offers the premium purchase where a premium feature was asked for: "buy" starts the store's
 * purchase flow and closes the dialog (once).
 */
class BuyPremiumDialog : DialogFragment() {
    private val dismissPending = AtomicBoolean(true)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.TRANS_BUY_PREMIUM_TITLE)
            .setMessage(R.string.TRANS_BUY_PREMIUM_MESSAGE)
            .setPositiveButton(R.string.TRANS_BUY_PREMIUM_BUY) { _, _ ->
                BaseApplication.instance.billingManager.launchBillingFlow(requireActivity())
                F0(8, dismissPending, this).invoke()
            }
            .create()

    /** Closes the dialog once (a billing update asks so); allowStateLoss also closes it after the host saved its state. */
    fun F(allowStateLoss: Boolean) {
        if (dismissPending.getAndSet(false)) {
            if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
        }
    }
}
