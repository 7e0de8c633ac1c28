/*
 * Wraps owner.gamesApi.refresh() in a suspending job invoked like a function.
 */
package com.garlano.ituner

internal class GamesApiRefreshJob(private val owner: BaseApplication) {
    suspend operator fun invoke() {
        owner.gamesApi.refresh()
    }
}
