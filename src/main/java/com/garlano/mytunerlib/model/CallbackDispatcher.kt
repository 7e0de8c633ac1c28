/*
 * Routes a single-argument call to one of many unrelated behaviours, chosen by the integer kind
 * fixed at construction. Each branch casts the captured target and the argument to the types it
 * expects. The branches share no state beyond what the target object holds, and the dispatcher's
 * own two fields are read-only. A mismatched kind, target type or argument type therefore only
 * shows up as a ClassCastException when invoke runs, not when the object is built. Side-effect
 * branches return Unit, while others return a Boolean, a nullable value or a built JsonObject, so
 * the caller must know which kind it created.
 */
package com.garlano.mytunerlib.model

import android.database.CursorWindowAllocationException
import android.database.sqlite.SQLiteDatabaseCorruptException
import android.database.sqlite.SQLiteDiskIOException
import android.database.sqlite.SQLiteException
import android.os.Build
import com.garlano.android.fragment.TaggedDispatcher
import com.garlano.ituner.ad.usecase.AdUseCase
import com.garlano.mytunerlib.core.AppGraph
import com.garlano.mytunerlib.core.runtime.async.support.BillingKeys
import com.garlano.mytunerlib.core.runtime.async.support.TaskLauncher
import com.garlano.mytunerlib.repository.ArtworkCacheKey
import com.garlano.mytunerlib.repository.CacheKey
import com.garlano.mytunerlib.settings.audio.AudioTrack2
import com.garlano.mytunerlib.download.CountEvent
import com.garlano.mytunerlib.download.DownloadEvent
import com.garlano.mytunerlib.download.ErrorEvent
import com.garlano.mytunerlib.diagnostics.Caritas
import com.garlano.mytunerlib.feature.EntryGroup
import com.garlano.mytunerlib.model.media.Station
import com.garlano.mytunerlib.model.media.podcast.PodcastEpisode
import com.garlano.mytunerlib.model.location.tracking.geo.fix.GeoFix
import com.garlano.mytunerlib.feature.tracking.geo.LocationTask
import com.garlano.mytunerlib.feature.tracking.geo.LocationTracker
import com.garlano.mytunerlib.listener.player.track.TrackListenerHolder
import com.garlano.mytunerlib.remote.ListUpdate
import com.garlano.mytunerlib.remote.list.IdentifiedEntry
import com.garlano.mytunerlib.remote.list.section.DisplayEntry
import com.garlano.mytunerlib.remote.list.section.request.SearchRequest
import com.garlano.mytunerlib.retry.RetryableApiErrors
import com.garlano.mytunerlib.retry.SilentException
import com.garlano.mytunerlib.retry.guard.SilentGuardException
import com.garlano.mytunerlib.session.content.SessionItem
import com.garlano.player.playlist.parser.ExceptionUtils
import com.google.ads.mediation.mobilefuse.AdMobError
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.cyleren.H3
import com.cyleren.R3
import de.pellatec.truth.U0
import io.bidmachine.rendering.model.U
import io.bidmachine.rendering.model.q
import io.bidmachine.util.cache.w
import java.io.File
import java.net.URLEncoder
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import nl.adaptivity.xmlutil.v
import okhttp3.Call
import okhttp3.Response
import org.chromium.support_lib_boundary.util.a
import org.json.JSONObject

/** Single-argument callback merged from several lambdas; [kind] selects the behaviour and [target] is the captured object. */
class CallbackDispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * The suppression covers the unchecked list casts in kinds 14 and 3 and the Function1 cast in
     * kind 4. Any kind value without its own branch, including negatives and anything above 18,
     * reaches the final else branch instead of throwing, and must then satisfy that branch's
     * casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        18 -> {
            // The argument only has to be a Number; narrowing with toInt truncates a Long's high
            // bits or a Double's fraction before the value is passed on.
            val privateIndex = (p1 as Number).toInt()
            (target as nl.adaptivity.xmlutil.core.impl.c).h(privateIndex)
        }

        17 -> {
            // Same Number-to-Int narrowing as kind 18, applied to a different target type.
            val privateIndex = (p1 as Number).toInt()
            (target as v).e(privateIndex)
        }

        // The captured IntRef acts as a shared counter that is incremented only for existing
        // regular files, so directories and missing paths return false without counting; returning
        // the Boolean lets the same call serve as a filter predicate.
        16 -> {
            val isFile = (p1 as File).isFile
            if (isFile) (target as Ref.IntRef).element++
            isFile
        }

        15 -> {
            // Returns null when f yields null, otherwise pairs the input string with that non-null
            // result, so an unmatched key contributes nothing to a null-dropping mapping.
            val str = p1 as String
            (target as w).f(str)?.let { Pair(str, it) }
        }

        14 -> {
            val privateList = p1 as List<io.bidmachine.rendering.model.n>
            val detector = target as io.bidmachine.rendering.internal.detector.brokencreative.d
            // The whole evaluation, including the final b() or flag step, is skipped when a() is
            // false, and the branch then just returns Unit.
            if (detector.a()) {
                // sum totals every entry's count read from b.c, while valid totals only entries
                // whose a flag is true; for example, counts 3 (flag true) and 1 (flag false) give
                // valid 3 and sum 4.
                var sum = 0.0
                var valid = 0.0
                for (entry in privateList) {
                    val impressionCount = entry.b.c
                    if (entry.a) {
                        valid += impressionCount.toDouble()
                    }
                    sum += impressionCount.toDouble()
                }
                // The zero guard covers an empty list or all-zero counts: the ratio becomes 0.0,
                // which passes only if the threshold f is 0.0 or lower. With valid 3 and sum 4 the
                // ratio is 0.75.
                val validRatio = if (sum == 0.0) 0.0 else valid / sum
                val config = detector.c_3
                // The comparison is inclusive, so a ratio exactly equal to the threshold counts as
                // a pass.
                val doPass = validRatio >= config.f
                // A result is built unless config.c is set and the check failed, so with c true
                // only passing outcomes are ever recorded.
                if (!config.c || doPass) {
                    // The score is collapsed to 1.0 or 0.0 rather than carrying the ratio, and the
                    // fourth argument is the milliseconds elapsed since detector.k.
                    val privateDetectionResult = q(
                        if (doPass) 1.0 else 0.0,
                        detector.a,
                        detector.b,
                        System.currentTimeMillis() - detector.k,
                        privateList
                    )
                    // Duplicate results are dropped via contains on f, which relies on the result
                    // type's equality, unless config.d allows repeats.
                    if (detector.c_3.d || !detector.f.contains(privateDetectionResult)) {
                        detector.f.add(privateDetectionResult)
                        // The a() check is repeated before notifying; the result stays recorded in
                        // f even when this second check fails.
                        if (detector.a()) {
                            "BrokenCreativeDetector".log("Notify detector result: %s", false, privateDetectionResult)
                            val controller = detector.d.a_4 as io.bidmachine.rendering.internal.controller.H
                            // The listener i is called only while the controller's AtomicBoolean
                            // reads false, and the safe call skips it when i is null.
                            if (!(controller.c_3.f as AtomicBoolean).get()) {
                                controller.i?.k(privateDetectionResult)
                            }
                        }
                    }
                }
                // This step runs whether or not a result was recorded. b() is called when the
                // configured action matches the outcome (ValidCreative with a pass, BrokenCreative
                // with a failure) or is Never; any other combination sets the i flag instead.
                val action = detector.c_3.e
                if (action == U.ValidCreative && doPass || action == U.BrokenCreative && !doPass || action == U.Never) {
                    detector.b()
                } else {
                    detector.i.set(true)
                }
            }
            Unit
        }

        13 -> {
            (target as U0).i = false
            Unit
        }

        12 -> {
            (target as androidx.activity.H).invoke()
            Unit
        }

        11 -> {
            // Equality is judged on the a field alone, so two values differing only in other
            // fields still count as a match.
            val f = p1 as H3
            (target as H3).a == f.a
        }

        10 -> {
            // Age check that treats c as epoch milliseconds: it is true once the threshold has
            // elapsed, including exactly at it, and a c in the future gives a negative difference
            // and false.
            val privateR3 = p1 as R3
            // 1814400000 ms = 21 days
            System.currentTimeMillis() - privateR3.c >= 1814400000L
        }

        9 -> {
            // Bridges a Boolean initialisation result to the mediation callback: true reports
            // success, and false reports failure with the built error's message text.
            val privateBoolean = p1 as Boolean
            (target as InitializationCompleteCallback).run {
                if (privateBoolean) {
                    onInitializationSucceeded()
                } else {
                    onInitializationFailed(AdMobError(0, "MobileFuse SDK initialization error").message)
                }
            }
            Unit
        }

        8 -> {
            // Builds one form-encoded key=value pair from the captured JSONObject, URL-encoding
            // both sides as UTF-8.
            val key = p1 as String
            // opt returns null for a missing key, and the branch then returns null so the caller
            // can drop it; a stored JSONObject.NULL is not null here and is encoded through its
            // toString.
            val value = (target as JSONObject).opt(key)
            if (value != null) {
                try {
                    URLEncoder.encode(key, "UTF-8") + "=" + URLEncoder.encode(value.toString(), "UTF-8")
                } catch (e: Exception) {
                    // Encoding failures also give null instead of propagating.
                    null
                }
            } else {
                null
            }
        }

        7 -> {
            val t = p1 as Throwable
            val useCase = target as AdUseCase
            // Error-report filter: the throwable reaches Caritas.reportError only if no early
            // return fires inside this labelled block, and every path ends with Unit.
            run report@{
                // Native link errors and the two silent exception types are never reported.
                if (t is UnsatisfiedLinkError || t is SilentGuardException || t is SilentException) {
                    return@report
                }
                // Device probe built from the hidden string pieces; a true result (or no result) skips reporting
                val deviceFlagged = runCatching {
                    val product = Build.PRODUCT
                    val isEmulator = if (product != null) {
                        val hardware = Build.HARDWARE
                        hardware != null && (
                            product.contains(BillingKeys.upsilon + BillingKeys.eta + BillingKeys.nu) ||
                                hardware.contains(
                                    BillingKeys.kappa + BillingKeys.pi + BillingKeys.xi + BillingKeys.eta +
                                        BillingKeys.iota + BillingKeys.mu + BillingKeys.upsilon + BillingKeys.lambda
                                ) ||
                                hardware.contains(
                                    BillingKeys.tau + BillingKeys.delta + BillingKeys.omicron + BillingKeys.zeta +
                                        BillingKeys.lambda + BillingKeys.chi
                                )
                            )
                    } else {
                        false
                    }
                    val tags = Build.TAGS
                    // flagged starts true and is cleared only when the device is an emulator or
                    // lacks the tag, and the first file is absent, and either the device is an
                    // emulator or the second path is absent.
                    var flagged = true
                    if (isEmulator || tags == null || !tags.contains(
                            BillingKeys.phi + BillingKeys.theta + BillingKeys.upsilon + BillingKeys.phi + "-" +
                                BillingKeys.nu + BillingKeys.theta + BillingKeys.alpha + BillingKeys.upsilon
                        )
                    ) {
                        if (!File(io.reactivex.exceptions.a.v()).exists()) {
                            val path = io.reactivex.exceptions.a.w() + BillingKeys.psi + BillingKeys.epsilon +
                                BillingKeys.mu + BillingKeys.omicron + "/" + BillingKeys.upsilon + BillingKeys.chi
                            if (isEmulator || !File(path).exists()) {
                                flagged = false
                            }
                        }
                    }
                    flagged
                }.getOrNull()
                // Only an explicit true returns early; when the probe throws, runCatching yields
                // null, and the error still goes through the remaining checks.
                if (deviceFlagged == true) {
                    return@report
                }

                // Most remaining checks compare the message with a pattern assembled at run time
                // from the dispatcher's pieces and BillingKeys, and a substring match suppresses
                // the report.
                val osVersion = Build.VERSION.SDK_INT
                val pieces = useCase.first as TaggedDispatcher
                // Falling back to toString gives a non-null string to search even when the
                // throwable has no message.
                val message = t.message ?: t.toString()
                val keys = pieces.keys as BillingKeys
                // A timeout is dropped only when its text contains the assembled pattern; other
                // timeouts carry on to the later checks.
                if (t is TimeoutException) {
                    val pattern = pieces.echoPiece().uppercase() + keys.sigma.uppercase() + pieces.indiaPiece().uppercase() +
                        pieces.foxtrotPiece() + pieces.hotelPiece() + pieces.deltaPiece() + keys.zeta.uppercase() +
                        pieces.mikePiece() + pieces.kiloPiece() + keys.rho + pieces.foxtrotPiece() + pieces.indiaPiece() +
                        pieces.deltaPiece() + pieces.bravoPiece() + pieces.echoPiece().uppercase() + keys.sigma +
                        pieces.indiaPiece() + "." + pieces.limaPiece() + pieces.foxtrotPiece() + pieces.golfPiece() +
                        pieces.alfaPiece() + pieces.indiaPiece() + pieces.foxtrotPiece() + keys.beta +
                        pieces.deltaPiece() + "() " + pieces.hotelPiece() + pieces.foxtrotPiece() + pieces.kiloPiece() +
                        pieces.deltaPiece() + pieces.bravoPiece() + " " + pieces.mikePiece() + keys.chi +
                        pieces.hotelPiece() + " " + pieces.alfaPiece() + pieces.limaPiece() + pieces.hotelPiece() +
                        pieces.deltaPiece() + pieces.julietPiece() + " 10 " + pieces.echoPiece() + pieces.deltaPiece() +
                        keys.zeta + pieces.mikePiece() + pieces.golfPiece() + pieces.bravoPiece() + pieces.echoPiece()
                    if (message.contains(pattern)) {
                        return@report
                    }
                }
                // From API level 33 onward, cursor-window allocation failures are skipped whatever
                // their message; on older levels they continue through the checks.
                if (osVersion >= 33 && t is CursorWindowAllocationException) {
                    return@report
                }
                if (t is IllegalStateException) {
                    val pattern = pieces.alfaPiece() + pieces.indiaPiece() + pieces.julietPiece() + pieces.deltaPiece() +
                        pieces.alfaPiece() + pieces.bravoPiece() + keys.alpha + " " + keys.zeta + pieces.indiaPiece() +
                        pieces.mikePiece() + pieces.echoPiece() + pieces.deltaPiece() + pieces.bravoPiece()
                    // An IllegalStateException is suppressed only when both substrings are
                    // present: the assembled pattern and the value of k.q().
                    if (message.contains(pattern) && message.contains(com.facebook.appevents.k.q())) {
                        return@report
                    }
                }
                // isSqliteError is computed once and reused by the four SQLite checks, but each of
                // them also calls ExceptionUtils.hasCause, so a non-SQLite throwable repeats that
                // call up to four times.
                val isSqliteError = t is SQLiteException
                if (isSqliteError || ExceptionUtils.hasCause(t, SQLiteException::class.java)) {
                    val pattern = androidx.media3.container.h.l(
                        pieces.limaPiece(),
                        pieces.foxtrotPiece(),
                        pieces.indiaPiece(),
                        pieces.deltaPiece()
                    ) + " " + pieces.foxtrotPiece() + pieces.echoPiece() + " " + pieces.golfPiece() +
                        pieces.mikePiece() + pieces.hotelPiece() + " " + pieces.alfaPiece() + " " +
                        com.facebook.appevents.k.q()
                    if (message.contains(pattern)) {
                        return@report
                    }
                }
                if (isSqliteError || ExceptionUtils.hasCause(t, SQLiteException::class.java)) {
                    val pattern = keys.chi + pieces.golfPiece() + pieces.alfaPiece() + keys.epsilon + pieces.indiaPiece() +
                        pieces.deltaPiece() + " " + pieces.hotelPiece() + pieces.mikePiece() + " " + pieces.mikePiece() +
                        keys.rho + pieces.deltaPiece() + pieces.golfPiece() + " " + com.facebook.appevents.k.q() + " " +
                        pieces.limaPiece() + pieces.foxtrotPiece() + pieces.indiaPiece() + pieces.deltaPiece()
                    if (message.contains(pattern)) {
                        return@report
                    }
                }
                if (isSqliteError || ExceptionUtils.hasCause(t, SQLiteException::class.java)) {
                    val pattern = pieces.golfPiece() + pieces.mikePiece() + " " + pieces.echoPiece() + keys.chi +
                        keys.zeta + keys.lambda + " " + pieces.hotelPiece() + pieces.alfaPiece() + keys.epsilon +
                        pieces.indiaPiece() + pieces.deltaPiece()
                    if (message.contains(pattern)) {
                        return@report
                    }
                }
                if (isSqliteError || ExceptionUtils.hasCause(t, SQLiteException::class.java)) {
                    val pattern = com.facebook.appevents.k.q() + " " + pieces.mikePiece() + pieces.julietPiece() + " " +
                        pieces.charliePiece() + " " + pieces.foxtrotPiece() + pieces.echoPiece() + " " +
                        pieces.limaPiece() + keys.chi + pieces.indiaPiece() + pieces.indiaPiece()
                    if (message.contains(pattern)) {
                        return@report
                    }
                }
                // SQLiteDiskIOException and SQLiteDatabaseCorruptException are subclasses of
                // SQLiteException, so these errors have already faced the four general patterns
                // and get one more type-specific pattern here.
                if (t is SQLiteDiskIOException || ExceptionUtils.hasCause(t, SQLiteDiskIOException::class.java)) {
                    val pattern = pieces.charliePiece() + " " + pieces.foxtrotPiece().uppercase() + "/" +
                        pieces.mikePiece().uppercase() + " " + pieces.deltaPiece() + pieces.julietPiece() +
                        pieces.julietPiece() + pieces.mikePiece() + pieces.julietPiece() + ": " + keys.zeta.uppercase() +
                        pieces.mikePiece().uppercase() + pieces.kiloPiece().uppercase() + pieces.kiloPiece().uppercase() +
                        pieces.foxtrotPiece().uppercase() + pieces.hotelPiece().uppercase()
                    if (message.contains(pattern)) {
                        return@report
                    }
                }
                if (t is SQLiteDatabaseCorruptException ||
                    ExceptionUtils.hasCause(t, SQLiteDatabaseCorruptException::class.java)
                ) {
                    val pattern = com.facebook.appevents.k.q() + " " + pieces.charliePiece() + " " + pieces.foxtrotPiece() +
                        pieces.kiloPiece() + pieces.alfaPiece() + keys.kappa + pieces.deltaPiece() + " " +
                        pieces.foxtrotPiece() + pieces.echoPiece() + " " + pieces.kiloPiece() + pieces.alfaPiece() +
                        pieces.indiaPiece() + pieces.limaPiece() + pieces.mikePiece() + pieces.julietPiece() +
                        pieces.kiloPiece() + pieces.deltaPiece() + pieces.bravoPiece()
                    if (message.contains(pattern)) {
                        return@report
                    }
                }
                // A throwable that survives every filter is still reported only when
                // RetryableApiErrors does not classify it as retryable.
                if (!RetryableApiErrors.isRetryable(t)) {
                    Caritas.reportError(t)
                }
            }
            Unit
        }

        // A null SessionItem short-circuits to null without touching target; otherwise the stored
        // function c_3 is applied, and a non-null result of any type other than Long makes the
        // cast throw.
        4 -> {
            (p1 as SessionItem?)?.let { p ->
                ((target as androidx.compose.runtime.internal.b).c_3 as Function1<Any?, Any?>).invoke(p) as Long?
            }
        }

        6 -> {
            // Serialises a ListUpdate into a Gson JsonObject holding the detail property and an
            // array with one object per item, whose fields depend on the item's runtime type.
            // Property names are whatever a.v returns for each literal together with the request's
            // keyContext.
            val privateRequest = p1 as ListUpdate
            val keyContext = (target as SearchRequest).keyContext
            val innerObject = JsonObject()

            innerObject.addProperty(a.v("radio_list_detail", keyContext), privateRequest.detail)
            // The array is attached under itemsKey only after every item has been converted, so an
            // exception mid-loop leaves no partial object returned.
            val itemsKey = a.v("event_id", keyContext)

            val jsonArray = JsonArray()
            // Items are written in list order, and an empty list still produces an empty array
            // under itemsKey.
            for (item in privateRequest.items) {
                val jsonObject = JsonObject()
                when (item) {
                    is Station -> {
                        jsonObject.addProperty(a.v("divider", keyContext), item.updatedAt)
                        jsonObject.addProperty(a.v("clicked", keyContext), item.latitude)
                        jsonObject.addProperty(a.v("device", keyContext), item.longitude)
                        jsonObject.addProperty(a.v("dismiss", keyContext), item.name)
                        jsonObject.addProperty(a.v("edit", keyContext), item.rating)
                        jsonObject.addProperty(a.v("enabled", keyContext), item.bitrate)
                        jsonObject.addProperty(a.v("format", keyContext), item.minBuffer)
                        jsonObject.addProperty(a.v("history", keyContext), item.maxBuffer)
                        jsonObject.addProperty(a.v("image", keyContext), item.volume)
                        jsonObject.addProperty(a.v("background", keyContext), item.genre)
                        jsonObject.addProperty(a.v("display", keyContext), item.listeners)
                        jsonObject.addProperty(a.v("frequency", keyContext), item.favorite)
                        jsonObject.addProperty(a.v("selected", keyContext), item.country)
                        jsonObject.addProperty(a.v("rewind", keyContext), item.votes)
                        jsonObject.addProperty(a.v("genres", keyContext), item.website)
                        jsonObject.addProperty(a.v("previous", keyContext), item.createdAt)
                        jsonObject.addProperty(a.v("starting", keyContext), item.logoUrl)
                        jsonObject.addProperty(a.v("info", keyContext), item.streamUrl)
                        jsonObject.addProperty(a.v("setup", keyContext), item.clickCount)
                        jsonObject.addProperty(a.v("app_song_events", keyContext), item.language)
                        // This property name is concatenated from BillingKeys pieces instead of
                        // going through a.v, so it does not vary with keyContext.
                        jsonObject.addProperty(
                            BillingKeys.upsilon + BillingKeys.pi + BillingKeys.chi + BillingKeys.tau +
                                BillingKeys.zeta + BillingKeys.theta,
                            item.position
                        )
                    }

                    is PodcastEpisode -> {
                        jsonObject.addProperty(a.v("bundle", keyContext), item.title)
                        jsonObject.addProperty(a.v("delete", keyContext), item.description)
                        jsonObject.addProperty(a.v("details", keyContext), item.durationSec)
                        jsonObject.addProperty(a.v("dividers", keyContext), item.publishedAt)
                        jsonObject.addProperty(a.v("domain", keyContext), item.fileSize)
                        jsonObject.addProperty(a.v("external", keyContext), item.downloaded)
                        jsonObject.addProperty(a.v("headline", keyContext), item.audioUrl)
                        // A null imageUrl is left out of the object entirely instead of being
                        // written.
                        item.imageUrl?.let { jsonObject.addProperty(a.v("open_id", keyContext), it) }
                        // Several item types reuse this literal for different fields (seasonNumber
                        // here, and elsewhere level, height, category or appSongEvents), so a
                        // reader must know the item type to interpret the value.
                        jsonObject.addProperty(a.v("app_song_events", keyContext), item.seasonNumber)
                    }

                    is IdentifiedEntry -> {
                        jsonObject.addProperty(a.v("genre_id", keyContext), item.genreId)
                        jsonObject.addProperty(a.v("identify", keyContext), item.identify)
                        jsonObject.addProperty(a.v("inserted", keyContext), item.inserted)
                        jsonObject.addProperty(a.v("integrity", keyContext), item.integrity)
                        jsonObject.addProperty(a.v("production", keyContext), item.production)
                        jsonObject.addProperty(a.v("retail", keyContext), item.retail)
                        jsonObject.addProperty(a.v("yesterday", keyContext), item.yesterday)
                        jsonObject.addProperty(a.v("image_id", keyContext), item.imageId)
                        jsonObject.addProperty(a.v("app_song_events", keyContext), item.appSongEvents)
                    }

                    is DownloadEvent -> {
                        // Event and cache-key items put their timestamp under the same literal
                        // that identified and display entries use for genreId.
                        jsonObject.addProperty(a.v("genre_id", keyContext), item.timestamp)
                        jsonObject.addProperty(a.v("backups", keyContext), item.name)
                        jsonObject.addProperty(a.v("image_id", keyContext), item.count)
                        jsonObject.addProperty(a.v("times", keyContext), item.index)
                        jsonObject.addProperty(a.v("app_song_events", keyContext), item.code)
                        // Like the Station branch, this name is built from BillingKeys rather than
                        // from a.v.
                        jsonObject.addProperty(
                            BillingKeys.mu + BillingKeys.rho + BillingKeys.gamma + BillingKeys.upsilon + BillingKeys.pi +
                                BillingKeys.chi + BillingKeys.tau + BillingKeys.zeta + BillingKeys.theta,
                            item.level
                        )
                    }

                    is ErrorEvent -> {
                        jsonObject.addProperty(a.v("genre_id", keyContext), item.timestamp)
                        jsonObject.addProperty(a.v("artwork", keyContext), item.name)
                        jsonObject.addProperty(a.v("ignore", keyContext), item.message)
                        jsonObject.addProperty(a.v("image_id", keyContext), item.code)
                        jsonObject.addProperty(a.v("share", keyContext), item.source)
                        jsonObject.addProperty(a.v("app_song_events", keyContext), item.level)
                    }

                    is CountEvent -> {
                        jsonObject.addProperty(a.v("genre_id", keyContext), item.timestamp)
                        jsonObject.addProperty(a.v("image_id", keyContext), item.count)
                        jsonObject.addProperty(a.v("app_song_events", keyContext), item.level)
                    }

                    is CacheKey -> {
                        jsonObject.addProperty(a.v("genre_id", keyContext), item.timestamp)
                        jsonObject.addProperty(a.v("breach_report", keyContext), item.pageIndex)
                        jsonObject.addProperty(a.v("image_id", keyContext), item.pageSize)
                        jsonObject.addProperty(a.v("app_song_events", keyContext), item.category)
                    }

                    is ArtworkCacheKey -> {
                        jsonObject.addProperty(a.v("genre_id", keyContext), item.timestamp)
                        jsonObject.addProperty(a.v("sleep", keyContext), item.url)
                        jsonObject.addProperty(a.v("preferences", keyContext), item.path)
                        jsonObject.addProperty(a.v("image_id", keyContext), item.width)
                        jsonObject.addProperty(a.v("app_song_events", keyContext), item.height)
                    }

                    is DisplayEntry -> {
                        jsonObject.addProperty(a.v("genre_id", keyContext), item.genreId)
                        jsonObject.addProperty(a.v("display", keyContext), item.display)
                        jsonObject.addProperty(a.v("image_id", keyContext), item.imageId)
                        jsonObject.addProperty(a.v("app_song_events", keyContext), item.appSongEvents)
                    }

                    is EntryGroup -> {
                        jsonObject.addProperty(a.v("genre_id", keyContext), item.genreId)
                        val entriesKey = a.v("airplay", keyContext)
                        // Each nested entry becomes a two-property object, and the array is
                        // attached before image_id and the final field, which changes only the key
                        // order in the output.
                        val powerJsonArray = JsonArray()
                        for (entry in item.entries) {
                            val itemAJsonObject = JsonObject()
                            itemAJsonObject.addProperty(a.v("chant", keyContext), entry.chant)
                            itemAJsonObject.addProperty(a.v("talk_radio", keyContext), entry.talkRadio)
                            powerJsonArray.add(itemAJsonObject)
                        }
                        jsonObject.add(entriesKey, powerJsonArray)
                        jsonObject.addProperty(a.v("image_id", keyContext), item.imageId)
                        jsonObject.addProperty(a.v("app_song_events", keyContext), item.appSongEvents)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                jsonArray.add(jsonObject)
            }
            innerObject.add(itemsKey, jsonArray)
            innerObject
        }

        // Kinds 5, 2 and 1 ignore p1 entirely and only cancel or close the captured object.
        5 -> {
            (target as CancellationTokenSource).cancel()
            Unit
        }

        3 -> {
            val privateList = p1 as List<GeoFix>
            // Picks the newest fix by timestampMs; on ties, maxByOrNull keeps the earliest in list
            // order, and an empty list launches nothing.
            val privateLastSuccessfulLocation = privateList.maxByOrNull { it.timestampMs }
            if (privateLastSuccessfulLocation != null) {
                // Reading the lazy value may create the launcher on first use; the task receives
                // the captured tracker, the chosen fix and null.
                val launcher = AppGraph.launcherLazy.value as TaskLauncher
                launcher.launchTask(block = LocationTask(target as LocationTracker, privateLastSuccessfulLocation, null))
            }
            Unit
        }

        2 -> {
            (target as Response).close()
            Unit
        }

        1 -> {
            (target as Call).cancel()
            Unit
        }

        0 -> {
            // Two casts precede the listener call, so if either the outer target's c or the use
            // case's first has another type, a ClassCastException is thrown before any listener
            // runs.
            val audioTrack = p1 as AudioTrack2
            (((target as com.smaato.sdk.core.remoteconfig.publisher.b).c as AdUseCase).first as TrackListenerHolder)
                .listener.onTrack(audioTrack)
            Unit
        }

        else -> {
            val title = p1 as String
            val context = (target as nl.adaptivity.xmlutil.util.impl.a).b
            // Scans every index and keeps the last one whose e value equals title; for example,
            // with matches at 0 and 2, index 2 is used. An empty context or no match gives null
            // and hence true, and otherwise the result is true only when d at that index is null.
            val index = (0 until context.size).lastOrNull { title == context.e(it) }
            (if (index != null) context.d(index) else null) == null
        }
    }
}
