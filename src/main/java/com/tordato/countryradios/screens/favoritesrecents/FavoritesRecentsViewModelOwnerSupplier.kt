/*
 * Picks by kind: 0 gives the hosting activity's ViewModelStore, 1 its default creation extras, 2
 * its default factory, and any other value the fragment itself; requireActivity throws while the
 * fragment is detached.
 */
package com.tordato.countryradios.screens.favoritesrecents

class FavoritesRecentsViewModelOwnerSupplier(
    private val kind: Int,
    private val fragment: FavoritesRecentsFragment
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.requireActivity().viewModelStore
            }
            1 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
            2 -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
            else -> {
                fragment
            }
        }
    }
}
