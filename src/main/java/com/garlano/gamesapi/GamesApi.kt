package com.garlano.gamesapi

/**
 * The app's engagement ledger: the app reports each playback (radio = type 1, podcast episode =
 * type 2) and its ad value; sync() folds the reports gathered since the last sync into the totals,
 * refresh() starts a new reporting period. The backend these figures went to is named nowhere in
 * the app, so the ledger stays on the device.
 */
object GamesApi {
    data class PlaybackReport(val id: Long, val type: Int, val success: Boolean, val favorite: Boolean)

    private val pending = ArrayList<PlaybackReport>()

    var isInitialized = false
        private set
    var successfulPlays = 0L
        private set
    var failedPlays = 0L
        private set
    var favoritePlays = 0L
        private set
    var periodPlays = 0L
        private set
    var ltvEcpm = 0.0
        private set

    suspend fun initialize() {
        isInitialized = true
    }

    suspend fun reportPlayback(id: Long, type: Int, success: Boolean, favorite: Boolean) {
        synchronized(pending) { pending.add(PlaybackReport(id, type, success, favorite)) }
    }

    fun ltvEcpm(value: Double) {
        ltvEcpm = value
    }

    /**
     * Folds the pending reports into the totals and returns them; nothing is counted twice.
     */
    suspend fun sync(): List<PlaybackReport> {
        val reports = synchronized(pending) { pending.toList().also { pending.clear() } }
        for (report in reports) {
            if (report.success) successfulPlays++ else failedPlays++
            if (report.success && report.favorite) favoritePlays++
            periodPlays++
        }
        return reports
    }

    /**
     * Closes the current period (after a last sync) so the next foreground session counts anew.
     */
    suspend fun refresh() {
        sync()
        periodPlays = 0
    }
}
