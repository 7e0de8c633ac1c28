package com.garlano.ituner.media.service2

import com.garlano.mytuner.dataprovider.db.objects.Playable
import kotlinx.coroutines.D
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// What the player's state callbacks (lottie network d, kind 17: the switcher's listener) launch on
// the presenter: each pushes the new state to the session and notification. States: 3 connecting,
// 4 playing, 5 paused (see MediaService2.updateView2).

/** The stream is prepared: playback counts as started. */
internal class PreparedCoroutine(
    private val presenter: PlaybackPresenter,
    private val playable: Any?,
    completion: Continuation<*>?,
    private val isPlaying: Boolean,
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        presenter.playbackActive.set(isPlaying)
        presenter.onPlaybackStarted(playable as Playable?)
        withContext(PlaybackDispatchers.io) { presenter.libraryRepository.onPlayed(playable as Playable?) }
    }
}

/** The state right after preparation. */
internal class PreparedProgressCoroutine(
    private val isPlaying: Boolean,
    private val presenter: PlaybackPresenter,
    private val position: Long,
    private val isFavorite: Boolean,
    private val duration: Long,
    completion: Continuation<*>?,
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        presenter.updateView(if (isPlaying) 4 else 5, position, isFavorite, duration)
    }
}

/** A seek finished: the new position. */
internal class ProgressUpdateCoroutine(
    private val presenter: PlaybackPresenter,
    private val state: Int,
    private val position: Long,
    private val isFavorite: Boolean,
    private val duration: Long,
    private val isPlaying: Boolean,
    completion: Continuation<*>?,
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        presenter.updateView(state, position, isFavorite, duration)
    }
}

/** Buffering started (connecting) or ended (playing or paused again). */
internal class BufferingChangedCoroutine(
    private val presenter: PlaybackPresenter,
    private val buffering: Boolean,
    private val isFavorite: Boolean,
    completion: Continuation<*>?,
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        val player = presenter.mediaPlayer
        val state = if (buffering) 3 else if (player.isPlaying()) 4 else 5
        presenter.updateView(state, player.getCurrentPosition(), isFavorite, player.getDuration())
    }
}

/** The user paused or resumed: listening time stops or starts counting. */
internal class PlayPauseChangedCoroutine(
    private val presenter: PlaybackPresenter,
    private val isPlaying: Boolean,
    private val isFavorite: Boolean,
    completion: Continuation<*>?,
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        presenter.playbackActive.set(isPlaying)
        if (isPlaying) {
            if (presenter.playTimeTracker.startedAtSeconds == 0L) {
                presenter.playTimeTracker.startedAtSeconds = System.currentTimeMillis() / 1000L
            }
        } else {
            presenter.flushPlayTime()
        }
        val player = presenter.mediaPlayer
        presenter.updateView(if (isPlaying) 4 else 5, player.getCurrentPosition(), isFavorite, player.getDuration())
    }
}

/** The stream ended (a live stream dropped): the next stream is tried while playback is wanted. */
internal class CompletionCoroutine(
    private val presenter: PlaybackPresenter,
    completion: Continuation<*>?,
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        presenter.unsubscribeMetadata()
        presenter.stopAndCheck()
    }
}

/** Whether skipping back (first) and forward (second) is offered changed. */
internal class PlaybackUpdateCoroutine(
    private val presenter: PlaybackPresenter,
    private val first: Boolean,
    private val second: Boolean,
    completion: Continuation<*>?,
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        val player = presenter.mediaPlayer
        presenter.updateView(
            if (player.isPlaying()) 4 else 5,
            player.getCurrentPosition(),
            presenter.isFavorite(presenter.currentPlayable),
            player.getDuration(),
            canPrevious = first,
            canNext = second,
        )
    }
}
