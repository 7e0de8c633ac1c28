package com.garlano.mytunerlib.player.radio.metadata.provider

import android.content.Context
import com.garlano.mytuner.dataprovider.api.APIResponse
import com.garlano.mytuner.dataprovider.api.MetadataClient
import com.garlano.mytunerlib.debug.ErrorReporter
import com.garlano.mytunerlib.result.FailedResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Holds the metadata of the radio playing; one provider per process (instanceHolder.w). */
class RadioMetadataProvider private constructor(@JvmField val context: Context) {
    @JvmField
    val radioMetadata = RadioMetadata()

    class Holder {
        private var instance: RadioMetadataProvider? = null

        @Synchronized
        fun w(context: Context): RadioMetadataProvider =
            instance ?: RadioMetadataProvider(context.applicationContext).also { instance = it }
    }

    /** The last metadata fetched (lastResult) and the query it was fetched for. */
    class RadioMetadata {
        @Volatile
        var lastResult: Result<APIResponse.RadioMetadata>? = null
            private set
        private var query: Array<Any>? = null

        /** Fetches the metadata of a radio's stream and keeps it as lastResult. */
        suspend fun load(streamUrl: String, radioId: String, artistId: Long, trackId: Long): Any {
            query = arrayOf(streamUrl, radioId, artistId, trackId)
            return reload(true)
        }

        /** Fetches again for the last query; unless force, a kept success is returned as is. */
        suspend fun reload(force: Boolean): Any {
            val kept = lastResult
            if (!force && kept != null && kept.isSuccess) return kept.getOrThrow()
            val q = query ?: return FailedResult(IllegalStateException("no radio metadata loaded"))
            val metadata = withContext(Dispatchers.IO) {
                MetadataClient.fetchRadioMetadata(q[0] as String, q[1] as String, q[2] as Long, q[3] as Long)
            } ?: return FailedResult(IllegalStateException("no metadata for ${q[1]}")).also {
                lastResult = Result.failure(it.error)
            }
            lastResult = Result.success(metadata)
            return metadata
        }

        fun handleError(error: Throwable) = ErrorReporter.report(error)
    }

    companion object {
        @JvmField
        val instanceHolder = Holder()
    }
}
