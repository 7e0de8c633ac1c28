// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters

/** Matches an AQ event. */
interface k7 {
    fun e(h1: h7): Boolean
}
