// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.view.privacy

/** The privacy sheet: onCloseClickListener closes it. */
class d(@JvmField val onCloseClickListener: () -> Unit)
