/*
 * Writes every AdsRatioStats counter to SharedPreferences in one edit block, so all six keys are
 * applied together; the other savers write subsets under the same keys.
 */
package com.garlano.ituner.ad.stats

import android.content.SharedPreferences
import androidx.core.content.edit

class AllStatsSaver(
    private val preferences: SharedPreferences,
) {
    suspend operator fun invoke() {
        preferences.edit {
            putLong("pref_ads_ratio_total_successful_plays", AdsRatioStats.totalSuccessfulPlays)
            putLong("pref_ads_ratio_total_interstitials", AdsRatioStats.totalInterstitials)
            putLong("pref_ads_ratio_total_sessions", AdsRatioStats.totalSessions)
            putInt("pref_ads_ratio_current_session_interstitials", AdsRatioStats.currentSessionInterstitials)
            // The list is stored as a comma-joined string, e.g. elements 1, 0 and 2 become
            // "1,0,2".
            putString("pref_ads_ratio_last_five_sessions", AdsRatioStats.lastFiveSessions.joinToString(","))
            putInt("pref_ads_ratio_next_write_index", AdsRatioStats.nextWriteIndex)
        }
    }
}
