/*
 * Persists the session and total interstitial counts from AdsRatioStats to SharedPreferences,
 * under the same keys AllStatsSaver uses.
 */
package com.garlano.ituner.ad.stats

import android.content.SharedPreferences
import androidx.core.content.edit

class InterstitialStatsSaver(
    private val preferences: SharedPreferences,
) {
    suspend operator fun invoke() {
        preferences.edit {
            putInt("pref_ads_ratio_current_session_interstitials", AdsRatioStats.currentSessionInterstitials)
            putLong("pref_ads_ratio_total_interstitials", AdsRatioStats.totalInterstitials)
        }
    }
}
