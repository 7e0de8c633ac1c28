package com.garlano.android.fragment

import com.garlano.ituner.media.service2.MediaService2

/**
 * App callback the optimizer merged (kind = role). Kind 15: the Cast player's callback to the
 * media service: the remote session is gone, playback goes back to the local player.
 */
class CallbackAction(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            15 -> (target as MediaService2).playerController.mediaPlayer.switchPlayer(1)
            else -> throw IllegalStateException("CallbackAction kind $kind")
        }
    }
}
