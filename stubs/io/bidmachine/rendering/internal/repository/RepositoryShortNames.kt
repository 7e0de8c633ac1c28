// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.repository

/** The media repository: a_4 makes its file cache. */
class A(@JvmField val a_4: () -> Any?)
