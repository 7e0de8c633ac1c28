package com.garlano.ituner

internal class GamesApiInitJob(private val owner: BaseApplication) {
    /**
     * Runs appInitializer.r() before gamesApi.initialize(), always in that order.
     */
    suspend operator fun invoke() {
        owner.appInitializer.r()
        owner.gamesApi.initialize()
    }
}
