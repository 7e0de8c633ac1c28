/*
 * Turns a genre UiState into list content by giving successful data to the RecyclerView's adapter.
 */
package com.tordato.countryradios.screens.world.bygenre

import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.base.viewmodel.UiState
import com.tordato.countryradios.databinding.CrFragmentListWithStationsCountBinding
import com.tordato.countryradios.screens.common.adapters.simple.SimpleAdapter
import com.tordato.countryradios.screens.common.adapters.simple.SimpleItem

/** Shows the genres once they are loaded in the list's SimpleAdapter. */
internal fun CrFragmentListWithStationsCountBinding.setupList(state: UiState<List<SimpleItem>>) {
    // A state that is not a success leaves the shown list as it is, and a missing or
    // non-SimpleAdapter adapter makes the as? cast yield null, so nothing is submitted.
    if (state is SuccessState) (rvList.adapter as? SimpleAdapter)?.submitList(state.data)
}
