package com.garlano.ituner.media.service2.dependencies.unavailable

import android.content.Context
import android.media.MediaPlayer

/**
 * Plays the short local sound told when a stream is unavailable. [player] is the MediaPlayer
 * playing it (null when none); it is used, stopped and released only under [lock].
 */
class UnavailableSoundPlayer {
    var context: Context? = null
    var lock: Any = Any()
    var player: MediaPlayer? = null
}
