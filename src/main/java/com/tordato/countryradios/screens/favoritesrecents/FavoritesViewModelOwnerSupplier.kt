/*
 * Picks by kind from the hosting activity: 0 gives its ViewModelStore, 1 its default creation
 * extras, any other value its default factory; requireActivity throws while the fragment is
 * detached.
 */
package com.tordato.countryradios.screens.favoritesrecents

class FavoritesViewModelOwnerSupplier(
    private val kind: Int,
    private val fragment: FavoritesFragment
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                fragment.requireActivity().viewModelStore
            }
            1 -> {
                fragment.requireActivity().defaultViewModelCreationExtras
            }
            else -> {
                fragment.requireActivity().defaultViewModelProviderFactory
            }
        }
    }
}
