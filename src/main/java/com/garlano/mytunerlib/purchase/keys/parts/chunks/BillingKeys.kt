package com.garlano.mytunerlib.purchase.keys.parts.chunks

/**
 * Pieces the billing upload (SyncDispatcher) builds its JSON keys from. The code hides these
 * strings: their values are not in this tree, so every piece throws (no plain text, no decoder).
 */
object BillingKeys {
    val root: String get() = hidden()
    val stem: String get() = hidden()
    val base: String get() = hidden()
    val core: String get() = hidden()
    val head: String get() = hidden()
    val tail: String get() = hidden()
    val mid: String get() = hidden()
    val edge: String get() = hidden()
    val link: String get() = hidden()
    val node: String get() = hidden()
    val seed: String get() = hidden()
    val tip: String get() = hidden()
    val joint: String get() = hidden()
    val band: String get() = hidden()
    val knot: String get() = hidden()
    val ring: String get() = hidden()
    val span: String get() = hidden()

    private fun hidden(): String = throw IllegalStateException("hidden in this tree")
}
