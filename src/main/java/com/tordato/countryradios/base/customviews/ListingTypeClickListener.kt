package com.tordato.countryradios.base.customviews

import android.view.View

/**
 * Click on one of the list/grid toggle's buttons: kind 0 is the list button, kind 1 the grid
 * button; the toggle switches to that presentation and tells its listener.
 */
class ListingTypeClickListener(
    private val view: ListingTypeView,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.updateSelection(kind == 0, true)
    }
}
