package com.garlano.player.playlist.parser

/**
 * Errors of saved-state bundle reads (a helper the optimizer placed in this package).
 */
object BundleErrors {

    /** A value the saved state must hold is missing or of another type. */
    @JvmStatic
    fun keyNotFound(key: String): Nothing =
        throw IllegalArgumentException("No valid saved state was found for the key '$key'. It may be missing, null, or not of the expected type.")
}
