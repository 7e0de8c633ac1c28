/*
 * Persists AdsRatioStats.totalSuccessfulPlays to SharedPreferences under the same key
 * AllStatsSaver writes.
 */
package com.garlano.ituner.ad.stats

import android.content.SharedPreferences
import androidx.core.content.edit

class SuccessfulPlaysSaver(
    private val preferences: SharedPreferences,
) {
    suspend operator fun invoke() {
        preferences.edit {
            putLong("pref_ads_ratio_total_successful_plays", AdsRatioStats.totalSuccessfulPlays)
        }
    }
}
