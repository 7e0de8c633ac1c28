package com.garlano.coreprovider.ads.domain

/**
 * How exact a paid-event value is, in the order of AdMob's precision codes 0..3.
 */
enum class AdValuePrecision {
    UNKNOWN,
    ESTIMATED,
    PUBLISHER_PROVIDED,
    PRECISE,
}
