// Stand-ins for BidMachine SDK internals (not served; R8 short names) that de.pellatec.truth.DeferredAction names.
package io.bidmachine

/** A cache step of an ad request: b = the action whose cache params were collected. */
class m(@JvmField val b: CacheAction)

/** An ad-request action as the SDK logs it (actionValue). */
class CacheAction(@JvmField val actionValue: String)
