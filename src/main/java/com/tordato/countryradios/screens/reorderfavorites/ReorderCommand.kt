package com.tordato.countryradios.screens.reorderfavorites

/**
 * One-off actions of the reorder-favorites screen, posted on ReorderFavoritesViewModel.commands.
 */
sealed class ReorderCommand

/** Leave the screen without saving. */
object CloseCommand : ReorderCommand()

/** The new order was saved. */
object SaveSuccess : ReorderCommand()

/** Saving the new order failed with error. */
class SaveError(@JvmField val error: Throwable) : ReorderCommand()
