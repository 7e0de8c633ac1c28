/*
 * Returns activity-scoped view model pieces for the fragment: kind 0 gives the ViewModelStore, 1
 * the default creation extras, and any other value the default factory.
 */
package com.tordato.countryradios.screens.home.nearme

class NearMeViewModelOwnerLambda(

    val fragment: NearMeWithSearchFragment,
    val kind: Int

) : Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment.requireActivity().defaultViewModelProviderFactory
    }
}
