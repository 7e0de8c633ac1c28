/*
 * Drives playback for the media service: a play request records history, ends the previous play,
 * resolves a playable from a session mapping and then asks loadNextStream for a stream URL.
 * loadNextStream draws URLs from the stream selector group by group under the selector's lock, and
 * hands a found URL to PlaybackInfoTask on the main dispatcher. When every group is used up, it
 * reports the failure and tells the service instead. When playback starts, onPlaybackStarted
 * subscribes to song metadata, counts the play and starts the play-time clock, which
 * finishPlayback and flushPlayTime later close. Fields such as currentPlayable, currentStream and
 * currentMetadata are written from coroutines on both the io and main dispatchers. A player error
 * drops the metadata subscription and moves on to the next stream while the player is still
 * active.
 */
package com.garlano.ituner.media.service2

import android.content.Context
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.util.Log

import com.garlano.ituner.BaseApplication
import com.garlano.ituner.ad.stats.AdsRatioStats
import com.garlano.ituner.ad.stats.SuccessfulPlaysSaver
import com.garlano.ituner.ad.usecase.AdUseCase
import com.garlano.ituner.managers.analytics.AnalyticsManager
import com.garlano.ituner.managers.analytics.events.ListenedOver10Hours
import com.garlano.ituner.managers.analytics.events.ListenedOver5Hours
import com.garlano.ituner.managers.analytics.events.PodcastPlayStartFailedEvent
import com.garlano.ituner.managers.analytics.events.RadioPlayStartFailedEvent
import com.garlano.ituner.media.player.PlayerSwitcher
import com.garlano.ituner.media.service2.dependencies.metadata.MetadataFlows
import com.garlano.ituner.media.service2.dependencies.metadata.SongMetadata
import com.garlano.ituner.media.service2.dependencies.streams.FoundStream
import com.garlano.ituner.media.service2.dependencies.streams.NoStream
import com.garlano.ituner.media.service2.dependencies.streams.StreamSelection
import com.garlano.ituner.media.service2.dependencies.streams.StreamSelector
import com.garlano.ituner.media.service2.dependencies.timestatistics.PlayTimeTracker
import com.garlano.ituner.media.service2.dependencies.unavailable.UnavailableSoundPlayer
import com.garlano.ituner.media.service2.queue.PlayQueue
import com.garlano.ituner.media.service2.session.SessionMetadata
import com.garlano.ituner.media.service2.queue.DefaultQueue
import com.garlano.ituner.media.service2.session.mapping.RadioMapping
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.garlano.ituner.repositories.FavoritesRepository
import com.garlano.ituner.repositories.LibraryRepository
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.ituner.usecases.usercontent.UserContentUseCase
import com.garlano.mytuner.dataprovider.db.greendao.AppSongEvent
import com.garlano.mytuner.dataprovider.db.objects.Playable
import com.garlano.mytuner.dataprovider.db.objects.PlayableWrapper
import com.garlano.mytuner.dataprovider.db.objects.PodcastEpisode
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.garlano.mytuner.dataprovider.db.greendao.GDAORadioDao
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities
import com.tordato.radios.arabic.R
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.time.Instant
import java.util.ArrayList
import java.util.Date
import java.util.LinkedList
import java.util.Stack
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import android.os.Looper
import timber.log.Timber

/**
 * The class is its own CoroutineScope, so every bare launch below runs under the scope job on the
 * io dispatcher. It is also the PlayerErrorListener that reacts to player failures. The init block
 * gives mediaPlayer a stateListener and a settings object, both built with this presenter.
 */
internal class PlaybackPresenter(
    val service: MediaService2,
    val playerStateHolder: androidx.compose.runtime.snapshots.x,

    val libraryRepository: LibraryRepository,
    val favoritesRepository: FavoritesRepository,

    @JvmField val mediaPlayer: PlayerSwitcher,
    val streamSelector: StreamSelector,
    val preferencesStore: androidx.datastore.core.okio.a,
    val adController: AdUseCase,

    val userContentUsecase: UserContentUseCase,

    val unavailableHandler: UnavailableSoundPlayer,

    /**
     * Holds the application [Context] used for string resources and shared preferences.
     */
    val contextHolder: com.airbnb.lottie.network.d,

    val playTimeTracker: PlayTimeTracker,
    val playbackReporter: com.smaato.sdk.core.remoteconfig.publisher.b,
    val interstitialUsecase: AdUseCase,
    @JvmField val analyticsManager: AnalyticsManager,
    val bannerAdUsecase: AdUseCase,
    val preferences: SharedPreferences,
) : CoroutineScope, PlayerErrorListener {
    /**
     * Parent job of every coroutine started through coroutineContext. Metadata subscriptions run
     * in metadataScope instead, so cancelling one of the two does not touch the other.
     */
    internal val scope = Job()

    // state
    @JvmField var currentPlayable: Playable? = null

    /**
     * Whether incoming metadata is accepted; set on subscribe and cleared on unsubscribe.
     */
    val acceptMetadata = AtomicBoolean(false)

    /**
     * Whether the volume was increased during the current playback; reset when playback finishes.
     */
    val increasedVolume = AtomicBoolean(false)

    /**
     * Retry state of the current playback, reset when the play time is flushed.
     */
    private val retryState = androidx.appcompat.widget.a(this)

    @JvmField var reportPending: Boolean = false
    /**
     * Cleared here only when no stream is found.
     */
    @JvmField var startedAt: Instant? = null
    /**
     * Null while loadNextStream is choosing and after every group has failed. Holds the
     * FoundStream once one is handed to the player.
     */
    @JvmField var currentStream: StreamSelection? = null
    /**
     * Media id of the most recent loadMetadata request.
     */
    @JvmField var currentSongId: String? = null

    /**
     * Cleared by unsubscribeMetadata. It is passed to the service on each updateView, and reported
     * as an ended song when finishPlayback runs with an error.
     */
    @JvmField var currentMetadata: SongMetadata? = null

    /** The item being played (b_4) with its PlayableWrapper (d_3); set when an item is loaded. */
    @JvmField var selection = com.google.firebase.messaging.o(null, null, null, null)

    /** The song the stream reported before the current one; its event is written when it changes. */
    private var previousSong: SongMetadata? = null

    /**
     * SupervisorJob keeps one failed subscription from cancelling the scope. That lets
     * unsubscribeMetadata cancel only the children, and the next subscribeMetadata can launch here
     * again.
     */
    private val metadataScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val stateListener = com.google.firebase.platforminfo.c(this)

    /**
     * Runs before any play request, so the switcher already holds both objects when the first
     * stream is prepared.
     */
    init {
        mediaPlayer.remoteSource = stateListener
        mediaPlayer.settings = com.smaato.sdk.core.remoteconfig.global.e(this, 16)
    }

    /**
     * Only radios and podcast episodes are reported: radios with type 1 and their radio id,
     * episodes with type 2 and their id. Any other playable returns without a report. The
     * favourite flag and the API are read on the caller's thread; only the network call runs in a
     * coroutine on the presenter scope.
     */
    fun reportPlayback(success: Boolean, playable: Playable?) {
        val repositoryId: Long
        val type: Int

        when {
            playable is Radio -> {
                repositoryId = playable.radioId()
                type = 1
            }

            playable is PodcastEpisode -> {
                repositoryId = playable.id
                type = 2
            }

            else -> return
        }

        val favorite = isFavorite(currentPlayable)
        val gamesApi = BaseApplication.instance.gamesApi
        launch {
            gamesApi.reportPlayback(repositoryId, type, success, favorite)
        }
    }

    /**
     * A null playable counts as not favourite, as does one that userContentUsecase cannot turn
     * into user content. Otherwise the selection table of the current DAO session decides.
     */
    fun isFavorite(playable: Playable?): Boolean =
        playable?.let(userContentUsecase::toUserContent)
            ?.let { UserSelectedEntities.isSelected(DatabaseProvider.getDaoSession(), it) } ?: false

    /**
     * Adds the seconds since playTimeTracker.startedAtSeconds to the overall and session totals:
     * the values read through h.o plus elapsed are written back, then the milestones are checked.
     * A start of zero means no interval is open, and a start not before now adds nothing. The
     * retry state, the ad controller and reportPending are reset whether or not time was added.
     */
    fun flushPlayTime() {
        val tracker = playTimeTracker
        val now = System.currentTimeMillis() / 1000L
        val startedAtSeconds = tracker.startedAtSeconds
        if (startedAtSeconds != 0L && now != 0L && startedAtSeconds < now) {
            val elapsed = now - startedAtSeconds
            val holder = tracker.contextHolder as com.airbnb.lottie.network.d
            val previousTotal = org.slf4j.helpers.h.o(holder.delegate as BaseApplication, R.string.pref_key_other_played_time, 0L)
            // Example: a start at 1000 and now at 1600 give elapsed 600. A previous total of 17700
            // becomes 18300, which crosses 18000 and logs ListenedOver5Hours on this flush only,
            // because the next flush starts above the threshold.
            val total = previousTotal + elapsed
            val context: Context = holder.delegate as BaseApplication
            val sessionTotal =
                org.slf4j.helpers.h.o(context, R.string.pref_key_other_session_played_time, 0L) + elapsed
            // Both totals go into one editor and are written asynchronously by apply.
            val editor = context.getSharedPreferences(androidx.compose.runtime.snapshots.v.c(context), 0).edit()
            editor.putLong(context.getString(R.string.pref_key_other_played_time), total)
            editor.putLong(context.getString(R.string.pref_key_other_session_played_time), sessionTotal)
            editor.apply()
            // Zeroing the start closes the interval, so a second flush without a new start cannot
            // count the same seconds twice.
            tracker.startedAtSeconds = 0L
            val analytics = tracker.analyticsManager as AnalyticsManager
            // milestones at 5 and 10 hours of total play time
            if (previousTotal < 18000L && total >= 18000L) {
                analytics.logEvent(ListenedOver5Hours)
            }
            if (previousTotal < 36000L && total >= 36000L) {
                analytics.logEvent(ListenedOver10Hours)
            }
        }

        retryState.b = false
        retryState.c = 0
        adController.onPlaybackStopped()
        reportPending = false
    }

    /**
     * Despite the name, this resolves the playable for the request and starts stream loading.
     * Everything runs in a coroutine on the io dispatcher, so the fields are set after this
     * returns. prepare must run before loadNextStream, which throws when the selector has no
     * stream groups.
     */
    fun loadMetadata(
        playerTuner: SessionMapping,
        mediaId: String,
        queueItem: PlayQueue?,
    ) {
        launch {
            currentSongId = mediaId
            currentPlayable = playerTuner.playable(queueItem)
            // A fresh PlayableWrapper is made only when the mapping resolved to a playable;
            // otherwise both slots stay null.
            selection = com.google.firebase.messaging.o(null, currentPlayable, null, currentPlayable?.let { PlayableWrapper() })
            playbackReporter.b = currentPlayable
            streamSelector.prepare(currentPlayable)
            loadNextStream()
        }
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun subscribeMetadata() {
        val player = mediaPlayer
        if (!player.isActive()) return

        FirebaseCrashlytics.getInstance().log("setting acceptMetadata true (SUBSCRIBE)")
        // Set before the flow is launched, so the first item already finds metadata accepted.
        acceptMetadata.set(true)

        val radioId = currentPlayable!!.objectId
        // One key is shared by the remote mapping, the player mapping and the outer retry test, so
        // all of them see the same value for the whole subscription.
        val songKey = com.google.common.util.concurrent.f.k(false)
        val deviceToken =
            org.slf4j.helpers.h.t(
                BaseApplication.instance.applicationContext,
                R.string.pref_key_other_device_token,
                "",
            )
        val appInstanceId = com.facebook.appevents.internal.d.a_4

        // metadata reported for the stream
        val remoteMetadata =
            flow { emitAll(MetadataFlows.remote(deviceToken, appInstanceId, radioId)) }
                .flowOn(Dispatchers.IO)
                .let { source -> flow { emitAll(MetadataFlows.repeating(source)) } }
                .map { MetadataFlows.toSongMetadata(it, songKey) }
                .distinctUntilChanged()
                .retry { MetadataFlows.isRecoverable(it) }

        // metadata read from the player itself, used when the remote source fails
        val playerMetadata =
            callbackFlow { MetadataFlows.listenToPlayer(this, player) }
                .flowOn(Dispatchers.Main)
                .flowOn(Dispatchers.IO)
                .filterNotNull()
                .distinctUntilChanged()
                .mapLatest { MetadataFlows.fromPlayer(it, songKey) }

        // catch only sees failures of the remote chain. A failure of the player fallback reaches
        // retryWhen, and a retry collects the whole chain again, starting from the remote source.
        remoteMetadata
            .catch { emitAll(playerMetadata) }
            .retryWhen { cause, _ -> MetadataFlows.shouldRetry(cause, songKey) }
            .flowOn(Dispatchers.IO)
            .onEach { nextMetadata -> MetadataUpdateTask(this)(nextMetadata) }
            .launchIn(metadataScope)
    }

    /**
     * The flag is cleared before the running subscription is cancelled. Clearing currentMetadata
     * and previousSong means the next subscription starts with no song to end, so the song playing
     * now gets no event from updateMetadata.
     */
    fun unsubscribeMetadata() {
        FirebaseCrashlytics.getInstance().log("setting acceptMetadata false (UNSUBSCRIBE)")
        acceptMetadata.set(false)

        FirebaseCrashlytics.getInstance().log("Will cancel metadata.scope")
        // Only the running subscription is cancelled; the scope itself stays usable for the next one.
        metadataScope.coroutineContext.cancelChildren()
        FirebaseCrashlytics.getInstance().log("metadata.scope cancelled")

        currentMetadata = null
        previousSong = null
    }

    /**
     * The stream moved on to [metadata]: the song before it has ended, and its event is written
     * with [actionTaken]. The same song reported again ends nothing.
     */
    fun updateMetadata(metadata: SongMetadata, actionTaken: Boolean) {
        // Example: A first only stores A. B then writes the event for A and stores B. B again
        // writes nothing, because the two are equal.
        val ended = previousSong
        previousSong = metadata
        if (ended != null && ended != metadata) reportSongEvent(ended, actionTaken)
    }

    /**
     * With an error, playbackReporter.s0 runs and the current song is written with actionTaken
     * true. The event is written before increasedVolume is reset, so it still carries the volume
     * state of the play that ended. The play time is flushed last.
     */
    fun finishPlayback(error: Boolean) {
        if (error) {
            playbackReporter.s0()

            reportSongEvent(currentMetadata, true)
        }

        increasedVolume.set(false)

        flushPlayTime()
    }

    /**
     * Returns without writing for null metadata and for anything but a radio. The insert runs
     * synchronously on the calling thread.
     */
    private fun reportSongEvent(
        metadata: SongMetadata?,
        actionTaken: Boolean,
    ) {
        if (metadata == null) return

        // song metadata events are only reported for radios
        val radio = this.currentPlayable as? Radio ?: return

        val increasedVolume = this.increasedVolume.get()

        val manager = BaseApplication.instance.database
        val radioId = radio.radioId()
        Log.d("AppSongEvent", "reporting event: radioId=$radioId  songId=${metadata.songId}  actionTaken=$actionTaken  increasedVolume=$increasedVolume  rawMetadata=${metadata.rawMetadata}")
        val currentSongTime: Date = Date()
        // actionTaken is kept only when the song had run at most 15 whole seconds. toSeconds
        // truncates, so 15.9 seconds counts and 16 does not. Example: a true flag 10 seconds after
        // the start is stored true; 20 seconds after, it is stored false.
        val actionTakenWithTimeConstraint = actionTaken && TimeUnit.MILLISECONDS.toSeconds(currentSongTime.time - metadata.startedAt.time) <= 15

        val songEvent =
            AppSongEvent().apply {
                this.radioId = radioId
                songId = metadata.songId
                rawMetadata = metadata.rawMetadata
                this.actionTaken = actionTakenWithTimeConstraint
                volumeIncreased = increasedVolume
                startedAt = SongMetadata.isoUtc(metadata.startedAt)
                endedAt = SongMetadata.isoUtc(currentSongTime)
            }

        manager.appSongEventDao.insert(songEvent)
    }

    /** The player is playing (set when prepared and on play/pause, cleared on completion). */
    @JvmField val playbackActive = AtomicBoolean(false)

    /** The items played, for skipping back and forth. */
    val playHistory = PlayHistory()

    /** Where the current play was started from (the "tordato.STATISTICS" extra). */
    var playSource: String? = null

    /** Pushes the playback state (3 connecting, 4 playing, 5 paused, 6 stopped) to the service. */
    fun updateView(
        state: Int,
        position: Long,
        isFavorite: Boolean,
        duration: Long,
        error: Int = 1,
        canPrevious: Boolean = playHistory.hasPrevious(),
        canNext: Boolean = playHistory.hasNext(),
    ) {
        // canPrevious and canNext default to the history's state at each call.
        service.updateView2(state, position, canPrevious, canNext, currentPlayable, isFavorite, duration, currentMetadata, error, false)
    }

    /** A player failed: the failure is reported and the next stream tried while playback is wanted. */
    override fun onPlayerError(code: Int, streamType: Int, origin: String) {
        // The failure is reported and metadata dropped. The stop and the next stream then run in a
        // coroutine, so this returns at once.
        FirebaseCrashlytics.getInstance().log("onPlayerError(code=$code, streamType=$streamType, origin=$origin)")
        playbackReporter.r0(currentPlayable, null, "Player error $code ($origin, stream type $streamType)")
        unsubscribeMetadata()
        launch { stopAndCheck() }
    }

    /**
     * The song changed: the session and notification show it with the current state. The service
     * reads the song from currentMetadata, which [metadata] was made from.
     */
    suspend fun sendMetadataToView(isFavorite: Boolean, metadata: SessionMetadata) = withContext(PlaybackDispatchers.mainImmediate) {
        val player = mediaPlayer
        // Pushes state 4 when the player is playing and 5 otherwise, with the player's current
        // position and duration read on the main dispatcher.
        updateView(if (player.isPlaying()) 4 else 5, player.getCurrentPosition(), isFavorite, player.getDuration())
    }

    /** Plays the item a session client asked for (by media id), queued in the list it browsed. */
    fun playRemoteSource(mapping: SessionMapping, stats: String?, queue: PlayQueue?) {
        // The stats source is stored and the mapping added to history first. The old play is then
        // ended with finishPlayback(false), which flushes its play time, before the new item is
        // loaded.
        FirebaseCrashlytics.getInstance().log("playRemoteSource(${mapping.mediaId}, stats=$stats)")
        playSource = stats
        playHistory.add(mapping)
        unsubscribeMetadata()
        finishPlayback(false)
        loadMetadata(mapping, mapping.mediaId, queue)
    }

    /** Plays the first stored radio whose name holds the query; a blank query plays the last one played. */
    suspend fun playFromSearch(query: String) {
        // A non-blank query is trimmed, matched with SQL LIKE as %query%, and only the first row
        // is kept. A blank query with an empty history, or a query matching no radio, logs and
        // plays nothing.
        val mapping = if (query.isBlank()) {
            playHistory.d_3.lastOrNull()
        } else {
            DatabaseProvider.getDaoSession().g.queryBuilder()
                .where(GDAORadioDao.Properties.Name.like("%" + query.trim() + "%"))
                .limit(1).unique()
                ?.let { RadioMapping(it.id) }
        }
        if (mapping == null) {
            Timber.d("playFromSearch: nothing found for \"%s\"", query)
            return
        }
        playRemoteSource(mapping, "SEARCH", DefaultQueue)
    }

    /** Plays a radio suggested to the user (the suggested-listen notification). */
    suspend fun playSuggestedRadio(radio: Radio) {
        // Takes the same path as a session request, with NOTIF_SUGGESTED as the stats source and
        // the default queue.
        playRemoteSource(RadioMapping(radio.radioId()), "NOTIF_SUGGESTED", DefaultQueue)
    }

    /** Marks or unmarks the playable as favourite (the heart of the session's rating). */
    suspend fun toggleLike(playable: Playable, liked: Boolean) {
        // A playable that cannot be turned into user content is ignored without error.
        val entity = userContentUsecase.toUserContent(playable) ?: return
        userContentUsecase.setFavorite(entity, liked)
    }

    suspend fun pause() = withContext(PlaybackDispatchers.mainImmediate) {
        mediaPlayer.currentPlayer.pause()
    }

    /** Resumes the paused stream; after a stop the current item's streams are tried again. */
    suspend fun resume() {
        // A non-null sourceInfo means a stream is still loaded, so the player resumes. After stop
        // has cleared it, a loaded playable is prepared again and loadNextStream called; with no
        // playable, nothing happens. The restart runs on the caller's context, since
        // loadNextStream switches dispatchers itself.
        val restart = withContext(PlaybackDispatchers.mainImmediate) {
            if (mediaPlayer.sourceInfo != null) {
                mediaPlayer.currentPlayer.resume()
                false
            } else {
                currentPlayable != null
            }
        }
        if (restart) {
            streamSelector.prepare(currentPlayable)
            loadNextStream()
        }
    }

    suspend fun seekTo(position: Long) = withContext(PlaybackDispatchers.mainImmediate) {
        mediaPlayer.currentPlayer.seekTo(position)
    }

    /** Stops playback (on the main thread, where the player lives) and takes the notification away. */
    fun stop() {
        // Called off the main thread, stop re-launches itself on the main dispatcher and returns
        // before playback has stopped.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            launch(PlaybackDispatchers.mainImmediate) { stop() }
            return
        }
        mediaPlayer.currentPlayer.stop()
        // Clearing the source is what makes a later resume restart the streams instead of resuming
        // the player.
        mediaPlayer.sourceInfo = null
        playbackActive.set(false)
        unsubscribeMetadata()
        finishPlayback(false)
        // State 6 is pushed with position 0 and duration -1, after metadata and play time have
        // been closed.
        updateView(6, 0L, isFavorite(currentPlayable), -1L)
    }

    /**
     * A new context is built on each read, joining the scope job, the io dispatcher and the
     * PresenterBackground name.
     */
    override val coroutineContext: CoroutineContext
        get() = scope + PlaybackDispatchers.io + CoroutineName("PresenterBackground")

    internal suspend fun stopAndCheck() {
        // The unavailable-sound player is stopped under its lock. An IllegalStateException from a
        // player in the wrong state is printed and ignored, so the stream switch still goes ahead.
        synchronized(unavailableHandler.lock) {
            try {
                (unavailableHandler.player as MediaPlayer?)?.stop()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        // The activity check runs on the main dispatcher. Only an active player moves on to the
        // next stream, which loads on the io dispatcher.
        val shouldContinue = withContext(PlaybackDispatchers.mainImmediate) { mediaPlayer.isActive() }
        withContext(PlaybackDispatchers.io) {
            if (shouldContinue) {
                loadNextStream()
            }
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    internal fun onPlaybackStarted(playable: Playable?) {
        subscribeMetadata()
        val context: Context = contextHolder.delegate as BaseApplication
        org.slf4j.helpers.h.G(
            R.string.pref_key_other_rater_successfull_plays,
            context,
            context.getSharedPreferences(androidx.compose.runtime.snapshots.v.c(context), 0)
                .getInt(context.getString(R.string.pref_key_other_rater_successfull_plays), 0) + 1,
        )
        playTimeTracker.startedAtSeconds = System.currentTimeMillis() / 1000L
        AdsRatioStats.totalSuccessfulPlays += 1L
        // The save runs on GlobalScope, so cancelling the presenter's scope does not stop it.
        GlobalScope.launch(Dispatchers.IO) {
            SuccessfulPlaysSaver(preferences)()
        }
        reportPlayback(true, playable)
    }

    /**
     * Picks the next stream under selector.lock, then plays it or handles the failure outside the
     * lock. URLs pushed for retry come first, then the pending URLs of the current group, then
     * later groups. Throws if prepare has not set streamGroups. The listener's E runs when started
     * is still false, and D runs each time a group is taken.
     */
    private suspend fun loadNextStream() {
        currentStream = null
        val selector = streamSelector
        val listener = androidx.appcompat.app.P(this, 13)
        val selection: StreamSelection =
            synchronized(selector.lock) {
                val groups = selector.streamGroups
                    ?: throw RuntimeException("Stream selector was not initialized - call prepare() before loadNextStream()")
                if (!selector.started) {
                    selector.started = true
                    listener.E()
                }
                val retryUrls = selector.retryUrls
                // retryUrls is a stack, so the URL pushed last is retried first, still within the
                // current group.
                if (retryUrls != null && !retryUrls.empty()) {
                    return@synchronized FoundStream(retryUrls.pop(), selector.currentGroup)
                }
                if (selector.pendingUrls != null) {
                    selector.takePendingStream(listener)?.let { return@synchronized it }
                }
                // move on to the next stream group until one yields a stream
                while (true) {
                    if (groups.isEmpty()) {
                        return@synchronized NoStream
                    }
                    // Each group is polled off the queue and its streams drained into pendingUrls
                    // in poll order, dropping null URLs, with a fresh empty retry stack. A group
                    // that yields nothing is passed over for the next one, and an empty queue
                    // gives NoStream.
                    val group = groups.poll()
                    selector.currentGroup = group
                    listener.D(group)
                    val urls = ArrayList<String>()
                    while (!group.streams.isEmpty()) {
                        val url = group.streams.poll()?.url
                        if (url != null) {
                            urls.add(url)
                        }
                    }
                    selector.pendingUrls = LinkedList(urls)
                    selector.retryUrls = Stack()
                    val next = selector.takePendingStream(listener)
                    if (next != null) {
                        return@synchronized next
                    }
                }
                @Suppress("UNREACHABLE_CODE")
                NoStream
            }

        // URL resolution and player preparation happen after the lock is released, on io and then
        // on the main dispatcher.
        when (selection) {
            is FoundStream -> {
                currentStream = selection
                val url = withContext(PlaybackDispatchers.io) { streamSelector.resolveUrl(selection) }
                withContext(PlaybackDispatchers.mainImmediate) { PlaybackInfoTask(this@PlaybackPresenter, url).invokeSuspend() }
            }

            // Every group has failed. State is cleared and play time flushed, then the failure
            // goes to the API, to playbackReporter and to analytics with the preferencesStore
            // flag. h.F is called with the rater error key and true, and the service is told on
            // the main dispatcher.
            NoStream -> {
                currentStream = null
                startedAt = null
                finishPlayback(false)
                reportPlayback(false, currentPlayable)
                timber.log.Timber.d("playable parse error - playable=" + playbackReporter.b as Playable?)
                val failedPlayable = playbackReporter.b as Playable?
                if (failedPlayable != null) {
                    playbackReporter.r0(failedPlayable, null, "The radio could not play")
                }
                val playable = currentPlayable
                if (playable is Radio) {
                    analyticsManager.logEvent(RadioPlayStartFailedEvent(playable.radioId(), preferencesStore.a_4.get()))
                } else if (playable is PodcastEpisode) {
                    analyticsManager.logEvent(PodcastPlayStartFailedEvent(playable.id, preferencesStore.a_4.get()))
                }
                org.slf4j.helpers.h.F(contextHolder.delegate as BaseApplication, R.string.pref_key_other_rater_errors, true)
                val favorite = isFavorite(playable)
                // The flag picks the count passed to the service: 5 when set, 2 otherwise.
                val retries = if (preferencesStore.a_4.get()) 5 else 2
                withContext(PlaybackDispatchers.main) {
                    service.onPlaybackFailed(playable, favorite, retries)
                }
            }
        }
    }
}
