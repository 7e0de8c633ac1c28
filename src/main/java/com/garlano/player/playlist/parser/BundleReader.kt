package com.garlano.player.playlist.parser

import android.os.Bundle

/**
 * Reads of saved-state bundles (a helper the optimizer placed in this package).
 */
object BundleReader {

    /** The list of bundles stored under key; a missing list is an error. */
    @JvmStatic
    fun getBundleList(bundle: Bundle, key: String): List<Bundle> =
        @Suppress("DEPRECATION") bundle.getParcelableArrayList<Bundle>(key) ?: BundleErrors.keyNotFound(key)
}
