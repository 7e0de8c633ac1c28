/*
 * A media browser service that owns one MediaSessionCompat and turns player state into the
 * session's playback state, its metadata, a notification and foreground status. onCreate must run
 * first: it builds the session, notification controller, browse presenter, caller validator,
 * volume observer and the whole player stack, and it activates the session only at the end.
 * Browser clients pass through onGetRoot, which caches a verdict per package, then onLoadChildren
 * and onSearch, which detach their results and fill them on Dispatchers.IO inside the shared
 * scope. Player updates enter through updateView2. onDestroy cancels that scope and tears the
 * pieces down in turn.
 */
package com.garlano.ituner.media.service2

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.audiofx.Equalizer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import androidx.core.content.edit
import androidx.media.MediaBrowserServiceCompat
import androidx.media.MediaBrowserServiceCompat.BrowserRoot
import androidx.media.MediaBrowserServiceCompat.Result
import com.garlano.android.fragment.CallbackAction
import com.garlano.coreprovider.ads.appopen.BackgroundTask
import com.garlano.coreprovider.cast.CastManager
import com.garlano.coreprovider.cast.CastUtils
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.ad.usecase.AdUseCase
import com.garlano.ituner.location.LocationProvider
import com.garlano.ituner.media.player.PlayerSwitcher
import com.garlano.ituner.media.service2.dependencies.streams.StreamSelector
import com.garlano.ituner.media.service2.dependencies.timestatistics.PlayTimeTracker
import com.garlano.ituner.media.service2.dependencies.unavailable.UnavailableSoundPlayer
import com.garlano.ituner.media.service2.dependencies.volume.VolumeObserver
import com.garlano.ituner.media.service2.notification.MediaNotificationManager
import com.garlano.ituner.media.service2.dependencies.metadata.SongMetadata
import com.garlano.ituner.media.service2.session.mapping.NotificationMetadata
import com.garlano.ituner.repositories.FavoritesRepository
import com.garlano.ituner.repositories.UserContentRepository
import com.garlano.ituner.repositories.LibraryRepository
import com.garlano.ituner.usecases.location.LocationUseCase
import com.garlano.ituner.usecases.usercontent.UserContentUseCase
import com.garlano.ituner.utils.SleepTimerFinishedReceiver
import com.garlano.mytuner.dataprovider.db.objects.Coordinates
import com.garlano.mytuner.dataprovider.db.objects.LivePlayable
import com.garlano.mytuner.dataprovider.db.objects.Playable
import com.garlano.mytuner.dataprovider.db.objects.SeekablePlayable
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts
import com.garlano.mytunercustomplayer.exoplayer.ExoCustomPlayer
import com.tordato.radios.arabic.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class MediaService2 : MediaBrowserServiceCompat() {

    /**
     * Created in onCreate and kept inactive until every dependency exists; onDestroy deactivates,
     * unhooks and releases it.
     */
    lateinit var mediaSession: MediaSessionCompat
    /**
     * One builder for the whole service life; each updateView2 call overwrites its actions, state
     * and error before building, so nothing stale from an earlier state leaks into the new one.
     */
    lateinit var playbackState: PlaybackStateCompat.Builder
    /**
     * Reused on every update; each call puts the same set of keys, so the values of a previous
     * playable are replaced and not merged.
     */
    lateinit var metadataBuilder: MediaMetadataCompat.Builder

    val locationUseCase = lazy { LocationUseCase }
    val userContentRepositoryLazy = lazy { UserContentRepository() }
    /**
     * FavoritesRepository takes the service as its context; onCreate reads this lazy for both the
     * presenter and playerController, so they share one instance.
     */
    val repositoryLazy = lazy { FavoritesRepository(this) }

    /**
     * updateView2 reads and clears this in one atomic getAndSet when the notification turns
     * foreground; if it was true, ForegroundStartTask is not launched for that transition.
     */
    val pendingStart = AtomicBoolean(false)

    /**
     * Built in onCreate on a SupervisorJob with Dispatchers.Main.immediate, so one failed child
     * does not cancel its siblings; it is cancelled first thing in onDestroy.
     */
    lateinit var scope: CoroutineScope
    /**
     * Built in onCreate around a MediaNotificationManager bound to the session token; updateView2
     * and showPaused drive it, and onDestroy calls its e().
     */
    lateinit var notificationController: com.bumptech.glide.manager.p_2
    /**
     * Set in onCreate and nulled in onDestroy; onLoadChildren and onSearch check for null before
     * starting a task.
     */
    var presenter: io.ktor.client.plugins.api.c? = null

    /** The parent id the last browse request loaded; a play from the session queues its list. */
    var lastParentId: String? = null

    /** The package of the last media-browser client (other than this app) let in by onGetRoot. */
    var connectedBrowser: String? = null
    /**
     * Holds the per-package verdict cache used by onGetRoot; set in onCreate and cleared in
     * onDestroy.
     */
    var callerValidator: CallerValidator? = null

    /**
     * Registered on Settings.System.CONTENT_URI with descendants in onCreate; onDestroy
     * unregisters it and drops the reference.
     */
    var volumeObserver: VolumeObserver? = null

    /**
     * Assembled in onCreate from every playback dependency; onDestroy releases its ad controller,
     * unavailable-sound player, scope and media players.
     */
    internal lateinit var playerController: PlaybackPresenter

    var pendingMessage: String? = null

    /**
     * Registered in onCreate for the equalizer-preset-changed broadcast and unregistered in
     * onDestroy with this same instance.
     */
    val preferenceListener = com.facebook.internal.d(this, 6)

    override fun onGetRoot(clientPackageName: String, clientUid: Int, rootHints: Bundle?): BrowserRoot? {
        val validator = callerValidator!!
        val checkedCallers = validator.checkedCallers
        // The cached verdict is reused only when its stored uid equals clientUid; any other uid
        // sends the package through a fresh lookup and check.
        val previousCheck = checkedCallers[clientPackageName] ?: CallerValidator.UNCHECKED_CALLER

        val isCallerAllowed = if (previousCheck.uid == clientUid) {
            previousCheck.isAllowed
        } else {
            val packageManager = validator.packageManager
            val packageInfo = packageManager.getPackageInfo(
                clientPackageName,
                PackageManager.GET_SIGNATURES or PackageManager.GET_PERMISSIONS
            )
            val callerPackageInfo = if (packageInfo == null) {
                null
            } else {
                val applicationInfo = packageInfo.applicationInfo!!
                val appName = applicationInfo.loadLabel(packageManager).toString()
                val uid = applicationInfo.uid
                val signatures = packageInfo.signatures
                // A single signer is hashed; zero or several signers give a null signature.
                val signature = if (signatures == null || signatures.size != 1) {
                    null
                } else {
                    CallerValidator.hashSignature(signatures[0].toByteArray())
                }
                val requestedPermissions = packageInfo.requestedPermissions
                val permissionFlags = packageInfo.requestedPermissionsFlags
                val grantedPermissions = LinkedHashSet<String>()
                // requestedPermissionsFlags runs parallel to requestedPermissions, so only entries
                // whose flag carries REQUESTED_PERMISSION_GRANTED are kept, e.g. requested [A, B]
                // with flags [granted, 0] gives {A}.
                requestedPermissions?.forEachIndexed { index, permission ->
                    if (permissionFlags != null &&
                        (permissionFlags[index] and PackageInfo.REQUESTED_PERMISSION_GRANTED) != 0
                    ) {
                        grantedPermissions.add(permission)
                    }
                }
                CallerPackageInfo(appName, clientPackageName, uid, signature, grantedPermissions.toSet())
            }

            // A package the system can't describe, or one whose uid differs from the binder uid,
            // aborts the connection by throwing and is not cached.
            if (callerPackageInfo == null) {
                throw IllegalStateException("Caller wasn't found in the system?")
            }
            if (callerPackageInfo.uid != clientUid) {
                throw IllegalStateException("Caller's package UID doesn't match caller's actual UID?")
            }

            val callerSignature = callerPackageInfo.signature
            // The whitelist matches only when the package has an entry in knownCallers and one of
            // that entry's signatures equals the caller's hash.
            val matchingSignature = validator.knownCallers[clientPackageName]
                ?.signatures
                ?.firstOrNull { it.signature == callerSignature }
            val isPackageInWhitelist = matchingSignature != null

            // Any one condition is enough: this app's own uid, a whitelisted signature, the system
            // uid, the platform signature, or a granted MEDIA_CONTENT_CONTROL or
            // notification-listener permission.
            val allowed = clientUid == Process.myUid() ||
                    isPackageInWhitelist ||
                    clientUid == Process.SYSTEM_UID ||
                    callerSignature == validator.platformSignature ||
                    callerPackageInfo.permissions.contains("android.permission.MEDIA_CONTENT_CONTROL") ||
                    callerPackageInfo.permissions.contains("android.permission.BIND_NOTIFICATION_LISTENER_SERVICE")

            checkedCallers[clientPackageName] = CallerCheck(clientUid, allowed)
            allowed
        }

        if (!isCallerAllowed) {
            // A refused caller still connects, but gets the __EMPTY__ root id in place of __ROOT__
            // and no extras.
            return BrowserRoot("__EMPTY__", null)
        }

        // Connections from this app itself leave connectedBrowser unchanged.
        if (clientUid != Process.myUid()) connectedBrowser = clientPackageName

        // Content-style hints of 1 for browsable and playable items, and the search flag that
        // makes clients send queries to onSearch.
        val extras = Bundle().apply {
            putInt("android.media.browse.CONTENT_STYLE_BROWSABLE_HINT", 1)
            putInt("android.media.browse.CONTENT_STYLE_PLAYABLE_HINT", 1)
            putBoolean("android.media.browse.SEARCH_SUPPORTED", true)
        }

        return BrowserRoot("__ROOT__", extras)
    }

    override fun onLoadChildren(
        parentId: String,
        result: Result<MutableList<MediaBrowserCompat.MediaItem>>
    ) {
        // Tells Android that we are going to fill the result asynchronously.
        // If we don't, Android will throw an exception.
        result.detach()

        val presenter = presenter ?: return

        // The task runs on Dispatchers.IO inside scope, so cancelling scope in onDestroy also
        // stops a load in flight; the detached result is passed on to be sent from the task.
        scope.launch(Dispatchers.IO) { ChildrenLoadTask(presenter, parentId, this@MediaService2, result).invokeSuspend() }
    }

    /** A media-browser search (search is advertised in the root's extras). */
    override fun onSearch(query: String, extras: Bundle?, result: Result<MutableList<MediaBrowserCompat.MediaItem>>) {
        // With no presenter the result is sent as null right away, which a media browser client
        // receives as a failed search; otherwise it is detached and filled later by SearchTask.
        val presenter = presenter ?: return result.sendResult(null)
        result.detach()
        scope.launch(Dispatchers.IO) { SearchTask(presenter, query, result).invokeSuspend() }
    }

    override fun onCreate() {
        super.onCreate()
        timber.log.Timber.d("Creating service...")
        com.google.firebase.crashlytics.b.a().b("MediaService onCreate() begin")

        val superVisorJob = SupervisorJob()
        // Main.immediate runs a launched block at once when the caller is already on the main
        // thread, without a round trip through the queue.
        scope = CoroutineScope(superVisorJob + Dispatchers.Main.immediate)

        // Create MediaSession
        mediaSession = MediaSessionCompat(this, "MediaService2", null, null).apply {
            isActive = false
            setCallback(MediaSessionCallback(this@MediaService2))
        }

        // The start state is NONE with an unknown position and speed 0; for NONE
        // buildPlaybackActions returns only play-from-media-id and play-from-search.
        playbackState = PlaybackStateCompat.Builder().apply {
            setState(
                PlaybackStateCompat.STATE_NONE,
                PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN,
                0f,
                SystemClock.elapsedRealtime()
            )
            setActions(buildPlaybackActions(PlaybackStateCompat.STATE_NONE, false, false))
        }

        metadataBuilder = MediaMetadataCompat.Builder()

        mediaSession.setPlaybackState(playbackState.build())

        // These extras ask controllers to keep the previous and next slots reserved even while
        // those actions are missing, so the other buttons do not shift.
        val bundle = Bundle(2).apply {
            putBoolean(
                "android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_PREVIOUS",
                true
            )
            putBoolean(
                "android.media.playback.ALWAYS_RESERVE_SPACE_FOR.ACTION_SKIP_TO_NEXT",
                true
            )
        }

        mediaSession.setExtras(bundle)

        // The app's launch intent, wrapped as an immutable PendingIntent, opens from the session;
        // with no launch intent the session activity is null.
        mediaSession.setSessionActivity(
            packageManager?.getLaunchIntentForPackage(packageName)?.run {
                PendingIntent.getActivity(this@MediaService2, 0, this, PendingIntent.FLAG_IMMUTABLE)
            }
        )

        // Needs mediaSession already built, since the notification manager is bound to its token.
        notificationController = com.bumptech.glide.manager.p_2(
            this,
            MediaNotificationManager(this, mediaSession.sessionToken)
        )

        presenter = io.ktor.client.plugins.api.c(
            this,
            repositoryLazy.value,
            locationUseCase.value,
            androidx.compose.runtime.H(14)
        )
        callerValidator = CallerValidator(this)

        // onCreate runs on the main thread, so myLooper() is non-null there and volume callbacks
        // are delivered on the main looper.
        volumeObserver = VolumeObserver(Handler(Looper.myLooper()!!), application, VolumeChangeListener(this, 0))
        contentResolver.registerContentObserver(
            Settings.System.CONTENT_URI,
            true,
            volumeObserver!!
        )

        val app = BaseApplication.instance
        val dataHelper = app.sessionStats
        val analytics = app.analyticsManager
        val eqController = com.google.firebase.platforminfo.c()
        // The ExoPlayer wrapper and the equalizer below share eqController, which holds the
        // Equalizer effect in a_4.
        val exoPlayerFactory = ExoCustomPlayer(this, eqController)
        val castFactory = com.google.firebase.crashlytics.internal.persistence.c().apply {
            b = CastManager(this@MediaService2)
            c_3 = CallbackAction(this, 15)
        }

        // PlayerSwitcher receives both the local ExoPlayer factory and the cast factory holding
        // the CastManager.
        val playerFactory = PlayerSwitcher(this, exoPlayerFactory, castFactory)

        // Apply the stored equalizer preset ("-1" turns it off) to the player's audio session
        runCatching {
            // The preset string is parsed with toShort(); a non-numeric value throws and is caught
            // by runCatching, which then only logs it.
            val preset = (org.slf4j.helpers.h.t(this, R.string.pref_key_eq, "-1") ?: "-1").toShort()
            // An audio session id of 0 is treated as no session: the else branch releases and
            // clears any existing effect.
            val audioSessionId = exoPlayerFactory.player.audioSessionId.takeIf { it != 0 }
            if (audioSessionId != null && audioSessionId != 0) {
                if (eqController.a_4 as Equalizer? == null) {
                    // The effect is created disabled and turned on only for a real preset, e.g.
                    // stored "3" gives usePreset(3) and enabled, stored "-1" gives disabled.
                    val effect = Equalizer(0, audioSessionId)
                    effect.enabled = false
                    eqController.a_4 = effect
                }
                val equalizer = eqController.a_4 as Equalizer?
                if (equalizer != null) {
                    if (preset.toInt() == -1) {
                        equalizer.enabled = false
                    } else {
                        equalizer.usePreset(preset)
                        equalizer.enabled = true
                    }
                }
            } else {
                val equalizer = eqController.a_4 as Equalizer?
                if (equalizer != null) {
                    equalizer.enabled = false
                    equalizer.release()
                }
                eqController.a_4 = null
            }
        }.onFailure {
            timber.log.Timber.e(it, "Error initializing equalizer")
        }

        val airDroidFilter = androidx.compose.runtime.snapshots.x(0.toByte(), 10)
        val visitorRepository = LibraryRepository()
        val repository = repositoryLazy.value
        val streamInfoProvider = StreamSelector()
        val streamURLValidator = androidx.datastore.core.okio.a(this)
        val topContentUseCase = AdUseCase(this)
        val userContentRepository = userContentRepositoryLazy.value
        val topDataUseCase = UserContentUseCase(userContentRepository, analytics)
        // The lock object created here is the one onDestroy synchronizes on when releasing this
        // player's MediaPlayer.
        val eqStore = UnavailableSoundPlayer().apply {
            context = this@MediaService2
            lock = Any()
        }
        val cayDroidFilter = PlayTimeTracker().apply {
            this.contextHolder = dataHelper
            this.analyticsManager = analytics
        }
        val humanRemoteConfig = com.smaato.sdk.core.remoteconfig.publisher.b(8)
        val cassDroidFilter = AdUseCase(application)
        val sessionDataSource = AdUseCase(3)
        // The final argument opens the same preferences file name that cancelSleepTimer opens,
        // derived by v.c from the context.
        playerController = PlaybackPresenter(
            this,
            airDroidFilter,
            visitorRepository,
            repository,
            playerFactory,
            streamInfoProvider,
            streamURLValidator,
            topContentUseCase,
            topDataUseCase,
            eqStore,
            dataHelper,
            cayDroidFilter,
            humanRemoteConfig,
            cassDroidFilter,
            analytics,
            sessionDataSource,
            app.getSharedPreferences(androidx.compose.runtime.snapshots.v.c(app), Context.MODE_PRIVATE),
        )

        // Setting the token only after the session is fully built lets browser clients connect to
        // a working session.
        sessionToken = mediaSession.sessionToken

        // Activated last, once playback dependencies and the token are in place.
        mediaSession.isActive = true

        EventBroadcasts.registerActions(
            this,
            preferenceListener,
            *arrayOf("com.garlano.mytuner.events.PREF_EQUALIZER_PRESET_CHANGED")
        )
        com.google.firebase.crashlytics.b.a().b("MediaService onCreate() end")
    }

    override fun onDestroy() {
        super.onDestroy()
        com.google.firebase.crashlytics.b.a().b("MediaService onDestroy() begin")

        // Cancelling first stops pending browse, search and foreground-start coroutines before the
        // objects they use are released.
        scope.cancel("MediaService was destroyed")

        EventBroadcasts.unregisterActions(this, preferenceListener)
        volumeObserver?.let { contentResolver.unregisterContentObserver(it) }
        volumeObserver = null

        val unavailableStreamPlayer = playerController.unavailableHandler
        // Release happens under the same lock object set in onCreate, so it cannot interleave with
        // other code guarded by that lock.
        synchronized(unavailableStreamPlayer.lock) {
            (unavailableStreamPlayer.player as MediaPlayer?)?.release()
            unavailableStreamPlayer.player = null
        }
        // Teardown order: ads, playback stop, the presenter's scope, then the player's remote
        // source and settings, the current and local players, the cast manager's scope, and last
        // the player's own scope.
        playerController.adController.release()
        playerController.stop()
        playerController.scope.cancel(null)
        val player = playerController.mediaPlayer
        player.remoteSource = null
        player.settings = null
        player.currentPlayer.reset()
        player.localPlayer.release()
        val castManager = player.remotePlayer.b as CastManager
        castManager.scope.cancel()
        // Only a cast manager still active gets BackgroundTask(castManager, 4) posted through
        // CastUtils.
        if (castManager.isActive) {
            CastUtils.post(BackgroundTask(castManager, 4))
        }
        player.scope.cancel()

        // The same call updateView2 makes for a null playable or a stopped state.
        notificationController.e()

        mediaSession.apply {
            isActive = false
            setCallback(null)
            release()
        }

        // With presenter null, later searches are answered with null at once.
        presenter = null
        callerValidator = null

        // A sleep timer should not outlive the service.
        cancelSleepTimer()

        timber.log.Timber.d("onDestroy: Presenter stopped, and MediaSession released")

        com.google.firebase.crashlytics.b.a().b("MediaService onDestroy() end")
    }

    /**
     * AlarmManager.cancel matches a PendingIntent equal in component, action and request code, so
     * the intent built here has to match the one used when the timer was scheduled. Beyond
     * cancelling the alarm, it clears notification 3 and stores 0 as the timer's start timestamp.
     * updateView2 calls it for a null playable or a stopped state, and onDestroy calls it too.
     */
    fun cancelSleepTimer() {
        val sharedPreferences = getSharedPreferences(
            androidx.compose.runtime.snapshots.v.c(this@MediaService2),
            Context.MODE_PRIVATE
        )
        val alarmService = getSystemService(ALARM_SERVICE) as AlarmManager
        val intent = Intent(this@MediaService2, SleepTimerFinishedReceiver::class.java).apply {
            action = "com.tordato.action.ACTION_STOP_TIMER"
        }

        val flags: Int = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
        val pendingIntent = PendingIntent.getBroadcast(
            this@MediaService2,
            29509,
            intent,
            flags
        )
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        alarmService.cancel(pendingIntent)
        pendingIntent.cancel()
        notificationManager.cancel(3)
        timber.log.Timber.i("Cancel sleep timer")
        sharedPreferences.edit {
            putLong(getString(R.string.pref_key_sleep_timer_started_timestamp), 0L)
        }
    }

    /**
     * The one place where player state reaches the session. The state and error ints are mapped by
     * ordinal to session codes and messages, the playable and song metadata are merged into
     * session metadata, and the notification and foreground status follow the state ordinal.
     * isMediaStoreService only affects the paused case and the crash log.
     */
    fun updateView2(
        state: Int,
        position: Long,
        canGoToPrevious: Boolean,
        canGoToNext: Boolean,
        playable: Playable?,
        isFavorite: Boolean,
        duration: Long,
        metadata: SongMetadata?,
        error: Int,
        isMediaStoreService: Boolean
    ) {
        // Two log lines are built: one for Timber and one for the Crashlytics log, which also
        // records the foreground flag.
        val stringBuilder: StringBuilder =
            StringBuilder("updateView(state=")
                .append(com.airbnb.lottie.model.content.g.o(state))
                .append(", position=")
                .append(position)
                .append(", previous=")
                .append(canGoToPrevious)
                .append(", next=")
                .append(canGoToNext)
                .append(", playable=")
                .append(playable)
                .append(", isFavorite=")
                .append(isFavorite)
                .append(", duration=")
                .append(duration)
                .append(", metadata=")
                .append(metadata)
                .append(", error=")
                .append(com.airbnb.lottie.model.content.g.n(error))
                .append(")")

        timber.log.Timber.d(stringBuilder.toString())

        com.google.firebase.crashlytics.b.a()
            .b(
                (StringBuilder("updateView(foreground=")
                    .append(isMediaStoreService)
                    .append(", state=")
                    .append(com.airbnb.lottie.model.content.g.o(state))
                    .append(", position=")
                    .append(position)
                    .append(", previous=")
                    .append(canGoToPrevious)
                    .append(", next=")
                    .append(canGoToNext)
                    .append(", playable=")
                    .append(playable)
                    .append(", isFavorite=")
                    .append(isFavorite)
                    .append(", duration=")
                    .append(duration)
                    .append(", metadata=")
                    .append(metadata)
                    .append(", error=")
                    .append(com.airbnb.lottie.model.content.g.n(error))
                    .append(")")).toString()
            )

        // Speed is 0 only when the raw state value is 5; otherwise it is 1, and controllers
        // extrapolate the position from that speed and the update time.
        val playbackSpeed = if (state == 5) {
            0f
        } else {
            1f
        }

        // Mapped by the ordinal of the error
        val errorMessage = when (androidx.compose.animation.core.f.g(error)) {
            0 -> null
            1 -> getString(R.string.TRANS_NETWORK_ERROR)
            2, 3 -> getString(R.string.TRANS_PLAYER_LOCATION_ERROR)
            4 -> getString(R.string.TRANS_PLAYER_ERROR)
            else -> throw NoWhenBranchMatchedException()
        }

        // Playback state ----------------------------------------------------------------------
        val code = when (androidx.compose.animation.core.f.g(state)) {
            0 -> PlaybackStateCompat.STATE_NONE
            1 -> PlaybackStateCompat.STATE_ERROR
            2 -> PlaybackStateCompat.STATE_CONNECTING
            3 -> PlaybackStateCompat.STATE_PLAYING
            4 -> PlaybackStateCompat.STATE_PAUSED
            5 -> PlaybackStateCompat.STATE_STOPPED
            else -> throw NoWhenBranchMatchedException()
        }

        // Actions --- -------------------------------------------------------------------------
        playbackState.setActions(buildPlaybackActions(code, canGoToPrevious, canGoToNext))

        val positionTime = SystemClock.elapsedRealtime()

        playbackState.setState(code, position, playbackSpeed, positionTime)

        // Only the two location ordinals map to ERROR_CODE_NOT_AVAILABLE_IN_REGION; ordinal 0
        // pairs UNKNOWN_ERROR with a null message.
        val errorCode = when (androidx.compose.animation.core.f.g(error)) {
            0, 1, 4 -> PlaybackStateCompat.ERROR_CODE_UNKNOWN_ERROR
            2, 3 -> PlaybackStateCompat.ERROR_CODE_NOT_AVAILABLE_IN_REGION
            else -> throw NoWhenBranchMatchedException()
        }
        playbackState.setErrorMessage(errorCode, errorMessage)

        val playbackStateCompat = playbackState.build()

        // Media session -----------------------------------------------------------------------
        val metadataCompat = playable?.let {
            // Live playables always report METADATA_VALUE_UNSET in place of a length, whatever
            // duration was passed; onPlaybackFailed passes -1 for others.
            val duration = if (it is LivePlayable) METADATA_VALUE_UNSET else duration

            val userLatLng = LocationProvider.lastKnownLocation()
            // Coordinates from the last known location feed the playable's subtitle; with no
            // location, getSubTitle receives null.
            val userPosition = userLatLng?.let {
                Coordinates(userLatLng.latitude, userLatLng.longitude)
            }

            val playableTitle = it.getTitle()
            val playableSubTitle = it.getSubTitle(userPosition)
            val playableImage = it.getImageURL()

            val metadataTitle = metadata?.title
            val metadataArtist = metadata?.artist
            val metadataImage = metadata?.artUrl
            val secondaryTitle = metadata?.displaySubtitle()

            // A non-blank song subtitle wins over the playable's own, e.g. a blank
            // displaySubtitle() falls back to the station subtitle; art URL follows the same rule
            // below.
            val subTitleWhenDisplay = if (secondaryTitle.isNullOrBlank()) {
                playableSubTitle
            } else {
                metadata?.displaySubtitle()
            }

            val metadataImageWhenDisplay = if (metadata?.artUrl.isNullOrBlank()) {
                playableImage
            } else {
                metadata?.artUrl
            }

            // The tordato keys always carry the playable's own title, subtitle, icon and a 1/0
            // seekable flag. The standard title, artist and art keys carry song metadata and may
            // be null, and the display keys carry the merged values.
            metadataBuilder.run {
                putString("android.media.metadata.MEDIA_ID", it.getMediaID())
                putText("tordato.media.metadata.PLAYABLE_TITLE", playableTitle)
                putText("tordato.media.metadata.PLAYABLE_SUBTITLE", playableSubTitle)
                putString("tordato.media.metadata.PLAYABLE_ICON_URI", playableImage)
                putLong(
                    "tordato.media.metadata.PLAYABLE_IS_SEEKABLE",
                    if (it is SeekablePlayable) 1L else 0L
                )
                putLong("android.media.metadata.DURATION", duration)

                putString("android.media.metadata.TITLE", metadataTitle)
                putString("android.media.metadata.ARTIST", metadataArtist)
                putString("android.media.metadata.ART_URI", metadataImage)
                putText("android.media.metadata.DISPLAY_TITLE", playableTitle)
                putText("android.media.metadata.DISPLAY_SUBTITLE", subTitleWhenDisplay)
                putString("android.media.metadata.DISPLAY_ICON_URI", metadataImageWhenDisplay)

                build()
            }
        }

        mediaSession.apply {
            // For a null playable metadataCompat is null, which clears the session's metadata.
            setMetadata(metadataCompat)
            setPlaybackState(playbackStateCompat)
        }

        if (playable == null) {
            notificationController.e()

            cancelSleepTimer()
        } else {
            // Notification ------------------------------------------------------------------------
            val notificationMetadata = com.google.common.util.concurrent.e.M(playable, metadata)
            // The foreground flag is read before the when so the check after it can detect a
            // false-to-true change made by this update.
            val wasAlreadyRunning = notificationController.b_4

            // Mapped by the ordinal of the state
            when (androidx.compose.animation.core.f.g(state)) {
                // Ordinals 0 and 1 post a detached, non-foreground notification through
                // showPaused.
                0, 1 -> {
                    com.google.firebase.crashlytics.b.a().b("Will call showPausedNotification(state = ${com.airbnb.lottie.model.content.g.o(state)})")
                    showPaused(playbackStateCompat, notificationMetadata)
                }

                2 -> {
                    com.google.firebase.crashlytics.b.a().b("Will call showLoadingNotification()")
                    notificationController.j(playbackStateCompat, notificationMetadata)
                }

                3 -> {
                    com.google.firebase.crashlytics.b.a().b("Will call showPlayingNotification()")
                    notificationController.j(playbackStateCompat, notificationMetadata)
                }

                4 -> {
                    // When paused, a foreground caller keeps the notification through j, and every
                    // other caller detaches it through showPaused.
                    if (isMediaStoreService) {
                        com.google.firebase.crashlytics.b.a()
                            .b("Will call showPausedNotification(FOREGROUND)")
                        notificationController.j(playbackStateCompat, notificationMetadata)
                    } else {
                        com.google.firebase.crashlytics.b.a()
                            .b("Will call showPausedNotification(NON-FOREGROUND)")
                        showPaused(playbackStateCompat, notificationMetadata)
                    }
                }

                // Stopped with a playable is handled like a null playable: notification controller
                // e() plus sleep-timer cancel.
                5 -> {
                    notificationController.e()
                    cancelSleepTimer()
                }

                else -> throw NoWhenBranchMatchedException()
            }

            // The notification has just moved to the foreground
            if (!wasAlreadyRunning && notificationController.b_4) {
                // Consuming pendingStart here means a set flag suppresses exactly one
                // ForegroundStartTask launch.
                val shouldStartForeground = !pendingStart.getAndSet(false)
                if (shouldStartForeground) {
                    scope.launch(block = ForegroundStartTask(2, null))
                }
            }
        }

        if (!errorMessage.isNullOrEmpty()) {
            // The message is posted to the main looper, so it is handled after this update
            // returns, and only when non-empty.
            Handler(Looper.getMainLooper()).post(com.amazon.aps.ads.util.adview.b(5, this, errorMessage))
        }
    }

    /**
     * No stream of the playable could be played: the session shows the error (2 network error when
     * the internet can't be reached, 5 player error otherwise).
     */
    fun onPlaybackFailed(playable: Playable?, isFavorite: Boolean, error: Int) {
        val history = playerController.playHistory
        // Position 0, duration -1, no song metadata and not foreground; previous and next come
        // from play history so the skip buttons keep matching it.
        updateView2(2, 0L, history.hasPrevious(), history.hasNext(), playable, isFavorite, -1L, null, error, false)
    }

    /** Applies the equalizer preset stored in the settings ("-1" = off) to the local player. */
    fun applyEqualizerPreset() {
        // A bad stored preset is logged and not thrown; only the local player receives the preset.
        runCatching {
            val preset = (org.slf4j.helpers.h.t(this, R.string.pref_key_eq, "-1") ?: "-1").toShort()
            playerController.mediaPlayer.localPlayer.applyEqualizerPreset(preset)
        }.onFailure { timber.log.Timber.e(it, "Error applying equalizer preset") }
    }

    private fun showPaused(
        playbackState: PlaybackStateCompat,
        notificationMetadata: NotificationMetadata
    ) {
        notificationController.let { controller ->
            (controller.c_3 as MediaService2).stopForeground(Service.STOP_FOREGROUND_DETACH)
            controller.b_4 = false
            val notificationManager = controller.d_3 as MediaNotificationManager
            val notification = notificationManager.buildNotification(playbackState, notificationMetadata)
            // The rebuilt notification is posted under id 34 through the system
            // NotificationManager.
            notificationManager.notificationManager.notify(34, notification)
        }
    }

	override fun onTaskRemoved(rootIntent: Intent?) {
		com.google.firebase.crashlytics.b.a().b("MediaService onTaskRemoved() was called")
		super.onTaskRemoved(rootIntent)
		// Removing the app's task stops the service, which leads to onDestroy.
		stopSelf()
	}

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0

        /**
         * Duration written for live playables in place of a length.
         */
        private const val METADATA_VALUE_UNSET: Long = -9223372036854775807L

        @JvmStatic
        fun buildPlaybackActions(
            playbackState: Int,
            canPrevious: Boolean,
            canNext: Boolean
        ): Long {
            // play-from-media-id and play-from-search are always included, with skip-to-previous
            // added when canPrevious is true.
            var playbackActions: Long = if (canPrevious) {
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                        PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH or
                        PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
            } else {
                PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID or
                        PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH
            }

            if (canNext) {
                playbackActions = playbackActions or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
            }

            // NONE gets no transport actions beyond the base and skip flags.
            if (playbackState == PlaybackStateCompat.STATE_NONE) {
                return playbackActions
            }

            // E.g. STOPPED with canPrevious and no next gives the base, skip-to-previous and play;
            // any state not listed, such as ERROR, gets stop, pause and play.
            playbackActions = playbackActions or when (playbackState) {
                PlaybackStateCompat.STATE_STOPPED -> PlaybackStateCompat.ACTION_PLAY

                PlaybackStateCompat.STATE_PAUSED -> PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_PLAY

                PlaybackStateCompat.STATE_PLAYING -> PlaybackStateCompat.ACTION_STOP or
                        PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_SEEK_TO

                // While buffering or connecting, stop and pause are offered but play is not.
                PlaybackStateCompat.STATE_BUFFERING,
                PlaybackStateCompat.STATE_CONNECTING -> PlaybackStateCompat.ACTION_STOP or PlaybackStateCompat.ACTION_PAUSE

                else -> PlaybackStateCompat.ACTION_STOP or
                        PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_PLAY
            }

            return playbackActions
        }
    }
}
