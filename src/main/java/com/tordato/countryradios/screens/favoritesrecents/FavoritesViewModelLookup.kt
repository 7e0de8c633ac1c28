/*
 * Returns a value from the host activity chosen by type: its ViewModelStore for 0, its default
 * creation extras for 1, or its default factory for any other value. requireActivity throws if the
 * fragment is detached.
 */
package com.tordato.countryradios.screens.favoritesrecents

internal class FavoritesViewModelLookup(
    private val fragment: RecentsFragment,
    private val type: Int
) : Function0<Any> {

    override fun invoke(): Any =
        when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
}
