/*
 * Shows the premium offer. The view comes from FragmentBuyPremiumBinding, the buy button starts
 * the billing flow on the host activity, and BuyPremiumController's price state is observed and
 * then loaded.
 */
package com.tordato.countryradios.screens.buypremium

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.C0
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.garlano.ituner.BaseApplication
import com.tordato.countryradios.databinding.FragmentBuyPremiumBinding
import kotlin.jvm.launchBillingFlow

/**
 * The premium offer: the premium product's price (with a reference price) and a buy button that
 * starts the store's purchase flow.
 */
class BuyPremiumFragment : Fragment() {
    var binding: FragmentBuyPremiumBinding? = null

    private val controller by viewModels<BuyPremiumController>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBuyPremiumBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding?.buyButton?.setOnClickListener {
            BaseApplication.instance.billingManager.launchBillingFlow(requireActivity())
        }
        // Tied to viewLifecycleOwner, so the observer stops with the view and a recreated view
        // registers a fresh one.
        controller.price.observe(viewLifecycleOwner, C0(this, 15))
        controller.loadPrice()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared when the view is destroyed, so the fragment holds no views until the next
        // onCreateView; binding is null in that gap.
        binding = null
    }
}
