/*
 * Builds a Measurement from a stored bookmark's statistics and saves it through AdUseCase,
 * returning the new id, or null when any gate rejects the save. The gates are checked in order:
 * saving is enabled, no other save holds the shared lock, a bookmark exists, enough time has
 * passed since the latest measurement under the shared key, and the bookmark's mean, peak and
 * sample count pass the configured thresholds.
 */
package com.garlano.mytunerlib.continuations

import androidx.webkit.internal.l

import com.garlano.ituner.ad.usecase.AdUseCase
import com.garlano.mytunerlib.data.radio.RadioItem
import com.garlano.mytunerlib.model.Measurement
import com.garlano.mytunerlib.storage.keys.BillingKeys
import com.garlano.player.playlist.parser.ParserUtils

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class MeasurementRecorder(
    db: l,
    private val adUseCase: AdUseCase,
    private val savingEnabled: Boolean,
    private val savingFrequency: Long,
    private val needleMeanDivider: Float,
    private val peakThreshold: Float,
    private val truncationLength: Int
) {
    companion object {
        /**
         * The lock lives in the companion object, so it is shared by every instance in the
         * process.
         */
        @JvmField
        val lock = Mutex()

        @JvmField
        val key: String

        /**
         * The key is assembled once, when the class loads, by concatenating ten BillingKeys
         * fields, one of them used twice.
         */
        init {
            var configurationKey = BillingKeys.k + BillingKeys.A + BillingKeys.r +
                BillingKeys.h + BillingKeys.t
            configurationKey += BillingKeys.n + BillingKeys.q + BillingKeys.f + BillingKeys.d + BillingKeys.n
            key = configurationKey
        }
    }

    private val bookmarkDao = db.x()
    private val radioDao = db.G()

    // Saves at most one measurement at a time; returns null when skipped
    suspend fun saveMeasurement(apiRadioId: RadioItem): Long? {
        if (!savingEnabled) return null
        // A caller that finds the lock held returns null at once instead of waiting for the
        // running save.
        if (lock.isLocked) return null
        lock.withLock {
            val radioBookmark = bookmarkDao.findById(apiRadioId.id) ?: return null
            val peak = radioBookmark.peak

            // Rate limit: with savingFrequency 60000 and a latest measurement stored 30000 ms ago,
            // the call returns null; when no measurement exists yet, there is no wait.
            val oldMeasurement = radioDao.findLatestByLabel(key)
            if (oldMeasurement != null) {
                val nowTime = System.currentTimeMillis()
                val elapsedSinceLast = nowTime - oldMeasurement.timestamp
                if (elapsedSinceLast < savingFrequency) return null
            }

            val needleMean = radioBookmark.needleMean

            // This is the mean per sample: for example, a needleMean of 50 over 10 samples gives
            // 5.0, which is rejected when needleMeanDivider is 6.
            val meanFactor = needleMean.toFloat() / ParserUtils.sampleCount(radioBookmark)
            // The peak passes only when it is at most peakThreshold; a peak equal to the threshold
            // still passes.
            val peakPasses = !(peak > peakThreshold)
            val lengthPasses = ParserUtils.sampleCount(radioBookmark) >= truncationLength

            // All three checks must pass: the mean factor is at least needleMeanDivider, the peak
            // is within the threshold, and the sample count is at least truncationLength.
            if (meanFactor < needleMeanDivider || !peakPasses || !lengthPasses) return null

            val startTime = radioBookmark.startTime
            val latitude = radioBookmark.latitude
            val longitude = radioBookmark.longitude

            val arithmeticAvg = radioBookmark.arithmeticAvg.toFloat()

            val nowTime = System.currentTimeMillis()

            // The record is tagged with the same key that the lookup above searches by.
            val newMeasurement = Measurement(
                0L,
                nowTime,
                startTime,
                latitude,
                longitude,
                key,
                null,
                null,
                peak,
                arithmeticAvg,
                null,
                false,
            )
            // The id returned by save is handed back to the caller unchanged.
            val persistedId = adUseCase.save(newMeasurement)
            return persistedId
        }
    }
}
