// Stand-in for BidMachine SDK internals under R8 names (ads SDK, not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.view.privacy

/** The privacy sheet: onCloseClickListener closes it (a sheet made from a context closes by itself). */
class d(@JvmField val onCloseClickListener: () -> Unit) {
    constructor(context: android.content.Context) : this({})
}

/** The privacy ("i") button of an ad (a plain view: no ad is shown here). */
class f(context: android.content.Context) : android.view.View(context)
