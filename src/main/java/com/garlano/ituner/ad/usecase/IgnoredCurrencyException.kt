package com.garlano.ituner.ad.usecase

/**
 * Reported when ad revenue comes in a currency other than USD, which the lifetime value ignores.
 */
class IgnoredCurrencyException(message: String) : RuntimeException(message)
