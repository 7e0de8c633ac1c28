// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.util.file

/** The cache directory's eviction state: c the free space in percent. */
class a(@JvmField val c: Int?)
