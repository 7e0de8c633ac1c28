package com.tordato.countryradios.screens.home

/**
 * Gives the host activity's ViewModelStore for type 0, its default creation extras for 1, its
 * default factory for 2, and the fragment itself for any other value.
 */
internal class HomeViewModelLookup(
    private val fragment: HomeFragment,
    private val type: Int
) : Function0<Any> {

    override fun invoke(): Any =
        when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            2 -> fragment.requireActivity().defaultViewModelProviderFactory
            else -> fragment
        }
}
