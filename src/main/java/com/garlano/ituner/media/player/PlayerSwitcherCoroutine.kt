package com.garlano.ituner.media.player

import com.garlano.coreprovider.cast.CastManager
import kotlinx.coroutines.D
import kotlin.coroutines.Continuation

/**
 * Follows the Cast session for the switcher's lifetime: playback moves to the remote player (2)
 * while a session is connected and back to the local one (1) when it ends.
 */
class PlayerSwitcherCoroutine(
    private val switcher: PlayerSwitcher,
    completion: Continuation<*>?,
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        val castManager = switcher.remotePlayer.b as CastManager
        castManager.sessionActive.collect { connected ->
            val type = if (connected) 2 else 1
            if (type != switcher.playerType) switcher.switchPlayer(type)
        }
    }
}
