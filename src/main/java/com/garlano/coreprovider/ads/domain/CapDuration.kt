package com.garlano.coreprovider.ads.domain

/**
 * Unit of a frequency-cap window; NO_CAPS turns the cap off.
 */
enum class CapDuration {
    NO_CAPS,
    MINUTES,
    HOURS,
    DAYS,
}
