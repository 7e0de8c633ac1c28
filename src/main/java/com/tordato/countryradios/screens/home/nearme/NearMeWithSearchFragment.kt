package com.tordato.countryradios.screens.home.nearme

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The near-me stations as the locals tab opens them (tab_locals_near_me). Its NearMeViewModel is
 * the activity's (NearMeViewModelOwnerLambda), so the main screen can refresh it after a grant.
 */
class NearMeWithSearchFragment : NearMeFragment() {
    @Suppress("UNCHECKED_CAST")
    override val viewModel: NearMeViewModel by ViewModelLazy(
        NearMeViewModel::class,
        NearMeViewModelOwnerLambda(this, 0) as () -> ViewModelStore,
        NearMeViewModelOwnerLambda(this, 2) as () -> ViewModelProvider.Factory,
        NearMeViewModelOwnerLambda(this, 1) as () -> CreationExtras,
    )
}
