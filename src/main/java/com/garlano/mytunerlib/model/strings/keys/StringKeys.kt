package com.garlano.mytunerlib.model.strings.keys

/**
 * Runtime name -> string lookup of the SDK (event names, tag parts). The code hides these strings:
 * their values are not in this tree, so every lookup throws (no plain text, no decoder).
 */
object StringKeys {
    fun lookup(name: String): String = throw IllegalStateException("hidden in this tree")
}
