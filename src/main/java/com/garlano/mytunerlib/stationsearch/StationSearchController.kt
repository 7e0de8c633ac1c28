package com.garlano.mytunerlib.stationsearch

import com.garlano.mytunerlib.data.FetchResult
import com.garlano.mytunerlib.settings.ScanSource
import com.garlano.mytunerlib.settings.audio.AudioSettings
import com.garlano.mytunerlib.station.SearchRequest
import kotlinx.coroutines.flow.StateFlow

/**
 * Searches stations around the measurements it keeps: settings = the search settings, store = the
 * saved measurements, favorites = the scan sources the user keeps, api = where requests go.
 */
class StationSearchController(
    @JvmField val settings: AudioSettings,
    @JvmField val store: MeasurementStore,
    @JvmField val favorites: StateFlow<List<ScanSource>>,
    @JvmField val api: Api,
) {
    /** The station search service. */
    interface Api {
        suspend fun fetch(request: SearchRequest): FetchResult
    }
}
