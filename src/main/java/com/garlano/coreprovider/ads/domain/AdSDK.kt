package com.garlano.coreprovider.ads.domain

/**
 * Ad network that serves an ad unit. The app serves every unit through AdMob.
 */
enum class AdSDK {
    ADMOB,
}
