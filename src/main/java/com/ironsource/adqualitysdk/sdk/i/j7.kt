/*
 * Gathers many small callback and helper implementations into one class, so a single object can
 * serve navigation, emoji-aware text deletion, media extraction, RTSP channel setup, image
 * caching, profile-install logging and an SDK initialization listener. Most overrides do nothing
 * or return a fixed value. The companion builds back stack entries, deletes text around the
 * cursor, and assembles a RequestInfo from the package manager and fixed values. Shared-instance
 * setup runs w → y → x: x creates SharedInstance at most once under its mutex, and w then runs the
 * initializer on whatever x returned.
 */
package com.ironsource.adqualitysdk.sdk.adapters

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Log

import androidx.media3.datasource.UdpDataSource

import coil.memory.MemoryCache

import com.garlano.ituner.media.service2.connection.ConnectionCallback
import com.garlano.mytunerlib.base.common.CommonInfo
import com.garlano.mytunerlib.core.setup.InstanceConfig
import com.garlano.mytunerlib.core.setup.internal.singleton.SharedInstance
import com.garlano.mytunerlib.data.app.AppInfo
import com.garlano.mytunerlib.data.app.options.network.stream.overrides.StreamOverrides
import com.garlano.mytunerlib.entity.request.RequestFlags
import com.garlano.mytunerlib.entity.request.payload.PackagePayload
import com.garlano.mytunerlib.entity.request.payload.extras.ExtraValues
import com.garlano.mytunerlib.entity.request.payload.extras.media.MediaExtras
import com.garlano.mytunerlib.entity.tracking.TrackingInfo
import com.garlano.mytunerlib.model.ProfileInfo
import com.garlano.mytunerlib.model.RequestInfo
import com.garlano.mytunerlib.model.settings.SettingsInfo
import com.garlano.mytunerlib.station.content.details.ContentDetails
import com.garlano.mytunerlib.user.session.account.UserAccount
import com.garlano.player.playlist.parser.ParserUtils
import com.mibefen.sdk.engine.InitializationFailureReason
import com.mibefen.sdk.engine.listeners.OnMibeFenInitializationCompleteListener

import java.io.File
import java.io.IOException
import java.io.Serializable
import java.util.UUID

open class j7 : k7, androidx.core.view.A, androidx.lifecycle.viewmodel.b, androidx.media3.exoplayer.rtsp.d,
    androidx.media3.extractor.h, androidx.media3.extractor.ogg.f, androidx.profileinstaller.a, coil.memory.i,
    OnMibeFenInitializationCompleteListener, ConnectionCallback,
    com.bumptech.glide.load.resource.bitmap.z<Any>, com.bumptech.glide.load.k<Any>, com.bumptech.glide.manager.m,
    com.bumptech.glide.util.pool.c<Any>, com.explorestack.protobuf.b2 {

    companion object {
        /**
         * Creates a new back stack entry with a random id.
         */
        @JvmStatic
        fun q(
            initialController: Context?,
            destination: androidx.navigation.NavDestination,
            metaInfo: Bundle?,
            leaderScopeNavigation: androidx.lifecycle.Lifecycle.State,
            parentView: androidx.navigation.NavViewModelStoreProvider?
        ): androidx.navigation.NavBackStackEntry {
            // A fresh random id is made on every call, so two entries for the same destination and
            // arguments still get distinct ids.
            val id = UUID.randomUUID().toString()
            return androidx.navigation.NavBackStackEntry.create(initialController, destination, metaInfo, leaderScopeNavigation, parentView, id, null)
        }

        /** The same for the navigation stand-in types E0 passes: a back stack entry with its arguments. */
        @JvmStatic
        fun q(context: Context?, destination: androidx.navigation.w, args: Bundle?, hostLifecycleState: Any?, viewModel: Any?): androidx.navigation.j =
            androidx.navigation.j(destination, androidx.navigation.EntryState(args))

        /**
         * Deletes the text around the cursor, widened to cover every emoji span it touches.
         * Returns false when there is a selection or when the range cannot be resolved.
         */
        @JvmStatic
        fun t(
            connection: androidx.emoji2.viewsintegration.b,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean,
        ): Boolean {
            // Negative lengths or a null editable fall through to the final false without touching
            // the text.
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // Deletion is handled only for a collapsed cursor; any real selection, or a
                // missing cursor (-1), returns false.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var start: Int
                    var end: Int
                    // In code point mode a surrogate pair counts as one unit, so the walks below
                    // step two chars for a pair and one for anything else.
                    if (inCodePoints) {
                        // Walk back over whole code points; a broken surrogate pair gives -1
                        var lengthBefore = beforeLength.coerceAtLeast(0)
                        start = -1
                        // Example: "a😀b" with the emoji at chars 1–2, cursor at 3 and beforeLength
                        // 1; index 2 is a low surrogate and sets waitingHighSurrogate, index 1 is
                        // its high surrogate and uses up the count, so start becomes 1 and the
                        // whole pair is covered.
                        if (selectionStart >= 0 && editable.length >= selectionStart && lengthBefore >= 0) {
                            var index = selectionStart
                            var waitingHighSurrogate = false
                            while (true) {
                                if (lengthBefore == 0) {
                                    start = index
                                    break
                                }
                                // Reaching the text's start ends the walk early; start becomes 0
                                // unless a low surrogate is still waiting for its high half, in
                                // which case start stays -1.
                                if (--index < 0) {
                                    if (!waitingHighSurrogate) {
                                        start = 0
                                    }
                                    break
                                }
                                val character = editable[index]
                                // After a low surrogate only a high surrogate may follow,
                                // otherwise the pair is broken and the walk stops with start at
                                // -1.
                                if (waitingHighSurrogate) {
                                    if (!Character.isHighSurrogate(character)) {
                                        break
                                    }
                                    lengthBefore--
                                    waitingHighSurrogate = false
                                } else if (!Character.isSurrogate(character)) {
                                    lengthBefore--
                                } else if (Character.isHighSurrogate(character)) {
                                    // A lone high surrogate found while walking backwards is also
                                    // a broken pair and leaves start at -1.
                                    break
                                } else {
                                    waitingHighSurrogate = true
                                }
                            }
                        }

                        // Walk forward over whole code points; a broken surrogate pair gives -1
                        var lengthAfter = afterLength.coerceAtLeast(0)
                        val length = editable.length
                        end = -1
                        // The forward walk mirrors the backward one: a high surrogate must be
                        // followed by a low one before lengthAfter drops.
                        if (selectionEnd >= 0 && length >= selectionEnd && lengthAfter >= 0) {
                            var index = selectionEnd
                            var waitingLowSurrogate = false
                            while (true) {
                                if (lengthAfter == 0) {
                                    end = index
                                    break
                                }
                                // Hitting the end of the text clamps end to length, unless a high
                                // surrogate is still missing its low half.
                                if (index >= length) {
                                    if (!waitingLowSurrogate) {
                                        end = length
                                    }
                                    break
                                }
                                val character = editable[index]
                                if (waitingLowSurrogate) {
                                    if (!Character.isLowSurrogate(character)) {
                                        break
                                    }
                                    lengthAfter--
                                    index++
                                    waitingLowSurrogate = false
                                } else if (!Character.isSurrogate(character)) {
                                    lengthAfter--
                                    index++
                                } else if (Character.isLowSurrogate(character)) {
                                    // A low surrogate with no preceding high surrogate means the
                                    // text is malformed, so end stays -1.
                                    break
                                } else {
                                    index++
                                    waitingLowSurrogate = true
                                }
                            }
                        }
                        // Either walk failing to land on a code point boundary cancels the whole
                        // deletion.
                        if (start == -1 || end == -1) {
                            return false
                        }
                    } else {
                        // Doing code unit deletion.
                        start = (selectionStart - beforeLength).coerceAtLeast(0)
                        // Code unit mode just clamps to 0 and the text length, so it may split a
                        // surrogate pair; the emoji span widening below can repair that.
                        end = (selectionEnd + afterLength).coerceAtMost(editable.length)
                    }
                    // Only ranges touching at least one emoji span are deleted here; with no such
                    // span the method returns false and leaves the editable unchanged.
                    val spans = editable.getSpans(start, end, androidx.emoji2.text.y::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Each touching span stretches the range to its own bounds; for
                            // example a span at 1..3 with start 2 and end 2 turns the range into
                            // 1..3, so no emoji is left half-deleted.
                            start = minOf(spanStart, start)
                            end = maxOf(spanEnd, end)
                        }
                        // Clamping keeps the delete call within 0..length even after widening.
                        val deleteStart = start.coerceAtLeast(0)
                        val deleteEnd = end.coerceAtMost(editable.length)
                        // The batch edit wraps the delete so the connection receives it as a
                        // single edit.
                        connection.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        connection.endBatchEdit()
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun u(context: Context, user: UserAccount): RequestInfo {
            // Any failure in the package lookup is swallowed, so the version keeps its initial
            // value instead of aborting the request.
            var appVersion = ""
            try {
                val pm = context.packageManager
                if (pm != null) {
                    val packageInfo: PackageInfo? =
                        com.facebook.internal.security.a.b0(pm, context.packageName, 0)
                    if (packageInfo != null) {
                        packageInfo.versionName?.let {
                            appVersion = it
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
            // The package name is read again outside the try so it is set even when the version
            // lookup failed.
            val packageName = context.packageName
            val appInfo = AppInfo(appVersion, packageName)
            val now: Long = System.currentTimeMillis()
            val flags = RequestFlags(true)
            // From here on, every part is either a fixed value or all nulls; only the version,
            // package name, timestamp and user change between calls.
            val settings = SettingsInfo(2, 88777320L, null, true)
            val packagePayload = PackagePayload(null, null, null, null, null, null, null, null, null, null, packageName)
            val profile = ProfileInfo(
                null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null
            )
            val mediaExtras = MediaExtras(null, null, null, null, null, null, null, null, null, null, null, null, null, null)
            val streamOverrides = StreamOverrides(null, null, null, null, null, null, null)
            val extraValues = ExtraValues(-78L, 178833403L, true)
            val contentDetails = ContentDetails(
                null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null
            )
            val commonInfo = CommonInfo(null, null, null, null, null, null, null, null, null, null, null, null, null, null)
            val trackingInfo = TrackingInfo(null, null, null, null, null, null, null)
            return RequestInfo(
                1156L, now, appInfo, flags, settings, packagePayload, profile, mediaExtras,
                streamOverrides, extraValues, contentDetails, user, commonInfo, trackingInfo
            )
        }

        @JvmStatic
        suspend fun y(handler: j7, context: Context, mask: Int): Any? {
            // The mask argument is not passed on; every call asks x for the instance with debug
            // mode on and a new InstanceConfig built on the application context.
            return handler.x(
                context,
                true,
                InstanceConfig(context.applicationContext, true, true, com.google.firebase.perf.logging.b())
            )
        }
    }

    override fun a(i1: Int, i2: Int, i3: Int, z1: Boolean) {
    }

    override fun b(l1: Long): Long = l1

    override fun c(i1: Int) {
    }

    /**
     * The seek map is built from a fixed time value and does not depend on the stream.
     */
    override fun createSeekMap(): androidx.media3.extractor.E =
        androidx.media3.extractor.u(-9223372036854775807L)

    override fun d(m1: androidx.media3.extractor.m): Long = -1L

    override fun e(h1: h7): Boolean = h1.j0() is String

    override fun f(i1: Int, i2: Int, i3: Int, i4: Int) {
    }

    /**
     * Clears the list in place; any argument that is not a MutableList fails the cast with
     * ClassCastException.
     */
    override fun g(o: Any) {
        (o as MutableList<*>).clear()
    }

    override fun h(): androidx.media3.exoplayer.rtsp.d = androidx.media3.exoplayer.rtsp.K()

    /**
     * Opens two channels on adjacent ports and links them, the even-port channel first.
     */
    @Throws(UdpDataSource.UdpDataSourceException::class)
    override fun i(i1: Int): androidx.media3.exoplayer.rtsp.e {
        // Both channels are created before either is opened, so the catch block can close both
        // whatever step failed.
        val firstChannel = androidx.media3.exoplayer.rtsp.L()
        val secondChannel = androidx.media3.exoplayer.rtsp.L()
        try {
            // The first channel is opened from k(0), and the number it then reports decides which
            // port the second channel takes.
            firstChannel.a.open(com.bumptech.glide.c.k(0))
            val port = firstChannel.a()
            // Example: if the first port is 5001 (odd), the second opens on 5000; the second
            // channel is returned with b pointing at the first, so the returned channel is always
            // the even-port one.
            val isEven = port % 2 == 0
            secondChannel.a.open(com.bumptech.glide.c.k(if (isEven) port + 1 else port - 1))
            if (isEven) {
                firstChannel.b = secondChannel
                return firstChannel
            }
            secondChannel.b = firstChannel
            return secondChannel
        } catch (e: IOException) {
            ParserUtils.closeQuietly(firstChannel)
            ParserUtils.closeQuietly(secondChannel)
            throw e
        }
    }

    /**
     * Cache lookups always miss.
     */
    override fun j(key: MemoryCache.Key): coil.memory.c? = null

    override fun k(o: Any, file: File, h1: com.bumptech.glide.load.h): Boolean {
        // Both casts fail with ClassCastException if the resource does not hold the expected GIF
        // drawable.
        val drawable = (o as com.bumptech.glide.load.engine.x<*>).get() as com.bumptech.glide.load.resource.gif.b
        return try {
            // asReadOnlyBuffer makes a separate view, so writing to the file does not move the
            // position of the drawable's own buffer.
            com.bumptech.glide.util.b.d(
                (drawable.a.b as com.bumptech.glide.load.resource.gif.g).a.d.asReadOnlyBuffer(),
                file
            )
            true
        } catch (e: IOException) {
            // Level 5 is Log.WARN; the warning is written only when that tag allows it, and the
            // method returns false either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
            false
        }
    }

    /**
     * Maps the profile installer result code to its name; code 9 and any unknown code give an
     * empty message.
     */
    override fun l(resultCode: Int, result: Serializable?) {
        val resultCodeString =
            when (resultCode) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        // Codes 6, 7 and 8 are logged as errors with result cast to Throwable; every other code is
        // a debug message and result is ignored.
        if (resultCode != 6 && resultCode != 7 && resultCode != 8) {
            Log.d("ProfileInstaller", resultCodeString)
            return
        }
        Log.e("ProfileInstaller", resultCodeString, result as Throwable?)
    }

    override fun m() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun n(j1: android.support.v4.media.session.MediaControllerCompat) {
        if (TextUtils.isEmpty("COMMAND_PLAY_ALARM")) {
            throw IllegalArgumentException("command must neither be null nor empty")
        }
        // The command is sent with no extras and no result receiver, so no reply comes back.
        j1.sendCommand("COMMAND_PLAY_ALARM", null, null)
    }

    @Throws(IOException::class)
    override fun o(extractor: MediaExtractor, o: Any) {
        // Offset and length limit reading to this asset's slice of the file behind the descriptor,
        // not the whole file.
        val descriptor = o as AssetFileDescriptor
        extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    override fun onDisconnected() {
    }

    // As with onDisconnected, this class's roles take no action on connection events.
    override fun onMetadataChanged(controller: android.support.v4.media.j) {
    }

    /**
     * Failure is logged with its readable reason appended; success is logged too, and neither
     * changes state.
     */
    override fun onFailure(failureReason: InitializationFailureReason) {
        timber.log.d.a.c(
            androidx.compose.runtime.tooling.c.x(
                "MibeFen SDK Initialization Failed: ",
                failureReason.readableHumanReason
            )
        )
    }

    override fun onSuccess() {
        timber.log.d.a.a("MibeFen SDK Initialized Successfully")
    }

    /**
     * Cache writes are dropped, matching j, which never finds an entry.
     */
    override fun p(key: MemoryCache.Key, bitmap: Bitmap, map: Map<String, Any>, i1: Int) {
    }

    override fun r(retriever: MediaMetadataRetriever, o: Any) {
        val descriptor = o as AssetFileDescriptor
        // As in o, the descriptor's offset and length bound what the retriever reads.
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    /**
     * Throws NameNotFoundException when the package is not installed; the returned array can be
     * null if the package info carries no signatures.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    open fun s(
        packageManager: PackageManager,
        packageName: String
    ): Array<Signature>? = packageManager.getPackageInfo(
        packageName,
        @Suppress("DEPRECATION")
        PackageManager.GET_SIGNATURES
    ).signatures

    override fun startSeek(l1: Long) {
    }

    /**
     * Gives 1 whatever the options are.
     */
    override fun v(h1: com.bumptech.glide.load.h): Int = 1

    /**
     * Loads the shared instance and runs its initializer before handing it back.
     */
    open suspend fun w(context: Context): Any? {
        // The initializer runs on every call to w, including when x returns an instance that
        // already existed.
        val instance = y(this, context, 510)
        (instance as SharedInstance).initializer.initialize()
        return instance
    }

    /**
     * Returns the shared instance, creating it under the mutex when it does not exist yet.
     */
    open suspend fun x(context: Context, enableDebugMode: Boolean, config: InstanceConfig): Any? {
        // The fast path reads the instance without the lock, so once it exists later calls never
        // wait on the mutex.
        val existing = SharedInstance.instance
        if (existing != null) {
            return existing
        }
        // lock suspends the coroutine rather than blocking the thread while another caller is
        // creating the instance.
        val mutex: kotlinx.coroutines.sync.Mutex = SharedInstance.mutex
        mutex.lock()
        var current: SharedInstance?
        try {
            val companion = SharedInstance.companion
            // Checked again under the lock because another caller may have created the instance
            // while this one waited; without it a second instance could replace the first.
            current = SharedInstance.instance
            if (current == null) {
                // The application context is stored rather than the given one, so the long-lived
                // instance does not keep a shorter-lived context.
                current = SharedInstance(context.applicationContext, enableDebugMode, config)
                SharedInstance.instance = current
            }
        } finally {
            // Unlocking in finally releases the mutex even if the constructor throws, so later
            // callers are not left waiting.
            mutex.unlock(null)
        }
        return current
    }
}
