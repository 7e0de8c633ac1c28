package com.garlano.ituner.media.service2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi

/**
 * Where the media service's work runs: player and session changes on the main thread (ExoPlayer
 * is bound to it), stream and metadata loading on IO, background bookkeeping on IO too.
 */
@OptIn(ExperimentalCoroutinesApi::class)
object PlaybackDispatchers {
    @JvmField val main: CoroutineDispatcher = Dispatchers.Main
    @JvmField val mainImmediate: CoroutineDispatcher = Dispatchers.Main.immediate
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO

    /** Player events (prepared, completion): one at a time, in order, on the main thread. */
    @JvmField val eventDispatcher: CoroutineDispatcher = Dispatchers.Main

    /** Play/pause and buffering changes: on the main thread, in order. */
    @JvmField val stateDispatcher: CoroutineDispatcher = Dispatchers.Main

    /** Progress updates pushed to the session. */
    @JvmField val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    @JvmField val background: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)
}
