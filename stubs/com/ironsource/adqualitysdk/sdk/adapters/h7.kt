// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters

/** An AQ event; j0 is its value. */
interface h7 {
    fun j0(): Any?
}
