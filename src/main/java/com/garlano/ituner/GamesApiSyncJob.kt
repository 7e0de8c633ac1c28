/*
 * Wraps owner.gamesApi.sync() in a suspending job invoked like a function.
 */
package com.garlano.ituner

internal class GamesApiSyncJob(private val owner: BaseApplication) {
    suspend operator fun invoke() {
        owner.gamesApi.sync()
    }
}
