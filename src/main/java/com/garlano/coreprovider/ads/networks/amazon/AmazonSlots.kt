package com.garlano.coreprovider.ads.networks.amazon

/**
 * Marks an interstitial configuration as having an Amazon slot (InterstitialAdsConfiguration's
 * amazonSlotId provider answers it); the slot id itself is AmazonAds.amazonId.
 */
object AmazonSlots
