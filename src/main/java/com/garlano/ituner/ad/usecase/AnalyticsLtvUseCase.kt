package com.garlano.ituner.ad.usecase

/**
 * What the ad revenue tracking needs to keep the user's lifetime ad value: the ad settings holder
 * whose preferences store the running USD total, and the analytics manager that reports it.
 */
class AnalyticsLtvUseCase(
    val ltvPreferences: Any,
    val analytics: Any,
)
