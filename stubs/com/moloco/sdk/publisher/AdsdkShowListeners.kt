// Stand-ins for the Moloco SDK's public show listeners and ad format (not served; its ads load
// nothing, so no listener is ever called).
package com.moloco.sdk.publisher

enum class AdFormatType { BANNER, INTERSTITIAL, REWARDED, NATIVE }

interface AdShowListener

interface BannerAdShowListener : AdShowListener
