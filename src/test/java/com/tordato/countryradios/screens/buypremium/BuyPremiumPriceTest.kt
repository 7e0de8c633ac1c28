package com.tordato.countryradios.screens.buypremium

import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.C0
import com.garlano.coreprovider.billing.model.PurchaseRecord
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.databinding.FragmentBuyPremiumBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Locale

/** The buy-premium screen's price state (C0 kind 15, the observer the screen registers). */
@RunWith(RobolectricTestRunner::class)
class BuyPremiumPriceTest {
    private lateinit var fragment: BuyPremiumFragment
    private lateinit var binding: FragmentBuyPremiumBinding

    @Before
    fun setUp() {
        Locale.setDefault(Locale.US)
        fragment = BuyPremiumFragment()
        binding = FragmentBuyPremiumBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, false)
        fragment.binding = binding
    }

    /** A loaded price shows the price and a reference price of 2.5 times it, cut to whole units plus .79. */
    @Test
    fun loadedPriceShowsPriceAndReferencePrice() {
        C0(fragment, 15).invoke(SuccessState(PurchaseRecord(3_990_000L, "pro_upgrade", "USD")))

        assertEquals("$3.99", binding.priceText.text.toString())
        assertEquals("$9.79", binding.fullPriceText.text.toString())
        assertEquals(View.VISIBLE, binding.contentLayout.visibility)
        assertEquals(View.INVISIBLE, binding.progressBar.visibility)
    }

    /** Prices under 0.40 still get a reference price of 0.79. */
    @Test
    fun smallPriceGetsMinimalReferencePrice() {
        C0(fragment, 15).invoke(SuccessState(PurchaseRecord(390_000L, "pro_upgrade", "USD")))

        assertEquals("$0.79", binding.fullPriceText.text.toString())
    }

    /** While loading only the progress bar shows. */
    @Test
    fun loadingHidesTheContent() {
        C0(fragment, 15).invoke(LoadingState)

        assertEquals(View.VISIBLE, binding.progressBar.visibility)
        assertEquals(View.INVISIBLE, binding.contentLayout.visibility)
        assertEquals(View.GONE, binding.errorView.visibility)
    }
}
