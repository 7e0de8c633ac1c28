/*
 * A two-button toggle view. Its two buttons are wrapped in a binding, and updateSelection keeps
 * exactly one of them selected and visible while the other is invisible. Clicks go to
 * ListingTypeClickListener with index 0 or 1. A registered CustomViewCallback gets the new state
 * through setEnabled only when notification is asked for.
 */
package com.tordato.countryradios.base.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import com.garlano.coreprovider.ads.databinding.WebviewConsentBinding
import com.tordato.radios.arabic.R

class ListingTypeView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0, 0) {
    private val binding: WebviewConsentBinding

    /**
     * This starts false because DEFAULT_TYPE is 0, so a new view shows secondView selected.
     */
    private var listSelected: Boolean = DEFAULT_TYPE == 1
    private var listener: CustomViewCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.cr_include_list_format, this)
        val gridButton = com.facebook.appevents.cloudbridge.b.l(R.id.ib_listing_type_grid, this) as ImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.ib_listing_type_grid)
            )
        val listButton = com.facebook.appevents.cloudbridge.b.l(R.id.ib_listing_type_list, this) as ImageButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + resources.getResourceName(R.id.ib_listing_type_list)
            )
        binding = WebviewConsentBinding(this, gridButton, listButton, 2)

        // Passes false so construction never calls the listener, which is still null at this point
        // anyway.
        updateSelection(listSelected, false)

        binding.secondView.setOnClickListener(ListingTypeClickListener(this, 0))
        binding.firstView.setOnClickListener(ListingTypeClickListener(this, 1))
    }

    fun updateSelection(listSelected: Boolean, notifyListener: Boolean) {
        this.listSelected = listSelected
        if (listSelected) {
            binding.secondView.isSelected = false
            // INVISIBLE rather than GONE keeps the hidden button's space, so the view's size stays
            // the same in both states.
            binding.secondView.visibility = View.INVISIBLE
            binding.firstView.isSelected = true
            binding.firstView.visibility = View.VISIBLE
        } else {
            binding.secondView.isSelected = true
            binding.secondView.visibility = View.VISIBLE
            binding.firstView.isSelected = false
            binding.firstView.visibility = View.INVISIBLE
        }

        if (notifyListener && this.listener != null) {
            // Receives listSelected itself: true for the firstView state and false for the
            // secondView state.
            this.listener!!.setEnabled(listSelected)
        }
    }

    fun setOnListTypeSelected(listener: CustomViewCallback?) {
        this.listener = listener
    }

    /**
     * Both buttons follow the enabled state, so a disabled view does not click on either one.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.secondView.setEnabled(enabled)
        binding.firstView.setEnabled(enabled)
        super.setEnabled(enabled)
    }

    companion object {
        private const val DEFAULT_TYPE = 0
    }
}
