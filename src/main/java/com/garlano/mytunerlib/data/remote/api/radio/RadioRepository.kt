package com.garlano.mytunerlib.data.remote.api.radio

import android.content.Context
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.garlano.mytunerlib.result.Failure
import com.garlano.mytunerlib.result.Outcome
import com.garlano.mytunerlib.result.Success
import com.garlano.mytunerlib.result.error.AppError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The station lists of the app's data provider (com.airbnb.lottie.network.c, which downloads the
 * radios from the backend into the database and reads them back).
 */
class RadioRepository private constructor(@JvmField val context: Context) {

    /** When the last fetch was asked for (the caller's clock, ms); 0 before any. */
    @Volatile
    var lastFetchMillis: Long = 0L
        private set

    /**
     * Downloads the radios and answers those of [stations] (ids as numbers or Radio objects; all
     * when empty), at most [limit] of them (all when not positive), each passed through [mapper].
     * A failed download or a missing data provider answers Failure.
     */
    suspend fun fetchStations(stations: List<*>, limit: Int, now: Long, mapper: (Any?) -> Any?): Outcome {
        lastFetchMillis = now
        return withContext(Dispatchers.IO) {
            try {
                val wanted = stations.mapNotNull {
                    when (it) {
                        is Radio -> it.id
                        is Number -> it.toLong()
                        else -> null
                    }
                }.toSet()
                var radios: List<Radio> = com.airbnb.lottie.network.c.x(null, null)
                if (wanted.isNotEmpty()) radios = radios.filter { it.id in wanted }
                if (limit > 0) radios = radios.take(limit)
                Success(radios.map(mapper))
            } catch (e: Exception) {
                Failure(AppError("station fetch failed", e))
            }
        }
    }

    companion object {
        @Volatile
        private var instance: RadioRepository? = null

        /** The one repository of the application of [context]. */
        @JvmStatic
        fun y(context: Context): RadioRepository =
            instance ?: synchronized(this) {
                instance ?: RadioRepository(context.applicationContext ?: context).also { instance = it }
            }
    }
}
