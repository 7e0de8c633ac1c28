package com.garlano.ituner

internal class GamesApiInitJob(private val owner: BaseApplication) {
    /**
     * Reads the session count before gamesApi.initialize(), always in that order.
     */
    suspend operator fun invoke() {
        owner.sessionStats.getOtherSessionsCount()
        owner.gamesApi.initialize()
    }
}
