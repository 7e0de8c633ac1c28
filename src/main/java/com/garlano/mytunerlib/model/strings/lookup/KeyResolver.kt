package com.garlano.mytunerlib.model.strings.lookup

/**
 * Resolves the app's hidden setting keys by their cover names. The key table is hidden in this
 * tree, so every lookup throws.
 */
object KeyResolver {
    @JvmStatic
    fun resolve(name: String): String = throw IllegalStateException("hidden in this tree")
}
