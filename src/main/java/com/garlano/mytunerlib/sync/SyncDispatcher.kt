/*
 * Maps each ApiRequest subtype onto a call against one shared tracker object built in the
 * constructor, and returns whatever that call returns from inside
 * suspendCoroutineUninterceptedOrReturn. Most branches serialize request fields into Gson JSON
 * text and pass it, with a path, a target value and the caller's continuation, to c.R. Task-style
 * requests go to the tracker's Q or P with a TaskGroup instead, and HTTP fetches build their own
 * OkHttp client without the tracker. No property name is a literal: each comes from
 * StringKeys.lookup, from a.v with a KeyContext, or from BillingKeys fragments, so the JSON shape
 * depends on those values.
 */
package com.garlano.mytunerlib.sync

import android.os.Build
import android.support.v4.media.n
import androidx.appcompat.app.O
import com.garlano.mytunerlib.api.BillingStatus
import com.garlano.mytunerlib.api.HttpFetcher
import com.garlano.mytunerlib.api.calls.common.model.ApiRequest
import com.garlano.mytunerlib.api.remote.fetch.RetryRequest
import com.garlano.mytunerlib.api.remote.fetch.http.HttpRequest
import com.garlano.mytunerlib.app.FileRequest
import com.garlano.mytunerlib.app.service.ServiceAction
import com.garlano.mytunerlib.app.service.actions.ServiceSyncRequest
import com.garlano.mytunerlib.common.FetchCallbacks
import com.garlano.mytunerlib.core.TaskGroup
import com.garlano.mytunerlib.settings.PlaybackConfig
import com.garlano.mytunerlib.core.http.LoggingInterceptor
import com.garlano.mytunerlib.download.CancelAction
import com.garlano.mytunerlib.download.FetchAction
import com.garlano.mytunerlib.core.tasks.FetchActionTask
import com.garlano.mytunerlib.core.tasks.InterceptorCallback
import com.garlano.mytunerlib.core.tasks.ResultCallback
import com.garlano.mytunerlib.core.tasks.RetryTask
import com.garlano.mytunerlib.core.tasks.ServiceActionTask
import com.garlano.mytunerlib.core.tasks.ServiceSyncTask
import com.garlano.mytunerlib.core.tasks.TrackerInitializer
import com.garlano.mytunerlib.model.CallbackDispatcher
import com.garlano.mytunerlib.model.text.keys.StringKeys
import com.garlano.mytunerlib.purchase.keys.parts.chunks.BillingKeys
import com.garlano.mytunerlib.stats.ExportRequest
import com.garlano.mytunerlib.telemetry.PlaybackRecord
import com.garlano.mytunerlib.telemetry.reports.device.EndTimeRequest
import com.garlano.mytunerlib.telemetry.reports.device.FavoritesRequest
import com.garlano.mytunerlib.util.KeyContext
import com.garlano.mytunerlib.util.search.query.request.SearchRequest
import com.google.firebase.crashlytics.internal.model.u0
import com.google.firebase.crashlytics.internal.persistence.c
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.ironsource.adqualitysdk.sdk.adapters.j7
import java.util.Collections
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.OkHttpClient
import okhttp3.Request
import org.chromium.support_lib_boundary.util.a

/**
 * Only config is kept as a property; the other constructor arguments reach the rest of the class
 * solely through the tracker fields assigned in init.
 */
class SyncDispatcher(
    val config: PlaybackConfig,
    callbackHandler: j7,
    onStart: () -> Any?,
    eventSource: String,
    onStop: () -> Any?
) {
    /**
     * Built once per dispatcher and shared by every dispatch call; its f_3 field supplies the
     * KeyContext read at the start of each call.
     */
    val tracker: c

    init {
        // The new instance is assigned to tracker only after all its fields are set. Note that
        // onStop goes to d_3 and onStart to e_3, the reverse of their order in the constructor.
        val created = c()
        created.b = config
        created.c_3 = callbackHandler
        created.d_3 = onStop
        created.e_3 = onStart
        created.a_4 = eventSource
        // A fresh KeyContext per dispatcher; dispatch reads tracker.f_3 anew on every call, so a
        // later change to f_3 affects only requests dispatched afterwards.
        created.f_3 = KeyContext()
        // Created after the other fields are assigned and given the same instance it is then
        // stored into, so it holds a reference to the fully populated object.
        val initializer = TrackerInitializer(created, 0)
        created.g_3 = kotlin.o(initializer)
        tracker = created
    }

    // Every branch hands the caller's continuation straight to the tracker's request helpers.
    suspend fun dispatch(request: ApiRequest): Any? =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val keyContext = tracker.f_3
            // Branches are tested top to bottom and a request matching several types takes the
            // first. The chosen branch's value is the lambda's result: if it is the coroutine
            // suspension marker the caller stays suspended until the continuation is resumed,
            // otherwise it is returned directly.
            when (request) {
                is ExportRequest -> {
                    // The target comes from the dispatcher's KeyContext, while the item property
                    // names below use the request's own keyContext.
                    val target = a.v("disable_ads", keyContext)
                    val path = StringKeys.lookup("empty_item_list_tv")
                    val itemKeys = request.keyContext
                    // The body sent is this bare array rather than an object wrapping it; with no
                    // items it serializes to [].
                    val items = JsonArray()
                    for (info in request.items) {
                        val item = JsonObject()
                        // Gson's addProperty stores a null value as JSON null, so an absent item
                        // field still appears as a key.
                        item.addProperty(a.v("artist_display_name", itemKeys), info.name)
                        item.addProperty(a.v("alarm_start", itemKeys), info.category)
                        item.addProperty(a.v("artist_artwork", itemKeys), info.detail)
                        item.addProperty(a.v("artist_name", itemKeys), info.type)
                        // The timestamp is written twice: here after passing through
                        // com.bumptech.glide.c.q, and again unchanged under a second key below.
                        val timestampKey = a.v("add_program_reminder", itemKeys)
                        val timestamp = info.timestamp
                        item.addProperty(timestampKey, com.bumptech.glide.c.q(timestamp))
                        item.addProperty(a.v("command_stream", itemKeys), info.status)
                        item.addProperty(a.v("connecting", itemKeys), timestamp)
                        item.addProperty(a.v("country_code", itemKeys), info.duration)
                        item.addProperty(a.v("country_preferences", itemKeys), info.source)
                        item.addProperty(a.v("country_station", itemKeys), info.isPrimary)
                        item.addProperty(a.v("country_type", itemKeys), info.isSecondary)
                        item.addProperty(a.v("custom_radios", itemKeys), info.reference)
                        item.addProperty(a.v("error_description", itemKeys), info.note)
                        // Device manufacturer and model are repeated inside every item rather than
                        // sent once for the whole array.
                        item.addProperty(a.v("global_ops", itemKeys), Build.MANUFACTURER)
                        item.addProperty(a.v("rate_no", itemKeys), Build.MODEL)
                        item.addProperty(a.v("extra_calendar_id", itemKeys), info.origin)
                        item.addProperty(a.v("rate_yes", itemKeys), info.version)
                        item.addProperty(a.v("team_name", itemKeys), info.region)
                        items.add(item)
                    }
                    // The trailing 208 is shared by every branch that sends a plain JSON body; the
                    // billing and file branches pass extra map arguments and end with 144 and 80.
                    c.R(tracker, path, "empty_item_list_tv", items.toString(), target, emptyMap<String, String>(),
                        null, null, continuation, 208)
                }
                is PlaybackRecord -> {
                    val target = a.v("disable_ads", keyContext)
                    val path = StringKeys.lookup("enjoy_no")
                    // Gson's JsonObject keeps insertion order, so the serialized field order
                    // follows the sequence of addProperty and add calls.
                    val body = JsonObject()
                    val id = request.id
                    // Unlike the export branch, these property names come from the global
                    // StringKeys table, not from a request KeyContext.
                    body.addProperty(StringKeys.lookup("close"), id)
                    val entries = JsonArray()
                    for (entry in request.entries) {
                        val item = JsonObject()
                        val entryKey = entry.key
                        // Each map entry becomes a two-field object; the search branch builds the
                        // same shape from the same two lookups.
                        item.addProperty(StringKeys.lookup("artist"), entryKey)
                        item.addProperty(StringKeys.lookup("artists"), entry.value)
                        entries.add(item)
                    }
                    body.add(StringKeys.lookup("controls"), entries)
                    val relatedIds = request.relatedIds
                    // When there are no related ids the property is left out entirely rather than
                    // sent as an empty array; each id is narrowed with toInt().
                    if (relatedIds.isNotEmpty()) {
                        val ids = JsonArray()
                        for (number in relatedIds) {
                            ids.add(number.toInt())
                        }
                        body.add(StringKeys.lookup("subscribe"), ids)
                    }
                    val parentId = request.parentId
                    // Only parentId is skipped when null; the other fields would be written as
                    // JSON null instead.
                    if (parentId != null) {
                        body.addProperty(StringKeys.lookup("changed"), parentId)
                    }
                    val index = request.index
                    body.addProperty(StringKeys.lookup("feed"), index)
                    val timestamp = request.timestamp
                    body.addProperty(StringKeys.lookup("large"), timestamp)
                    body.addProperty(StringKeys.lookup("artist_display_name"), request.label)
                    body.addProperty(StringKeys.lookup("interest_id"), request.tag)
                    c.R(tracker, path, "enjoy_no", body.toString(), target, emptyMap<String, String>(),
                        null, null, continuation, 208)
                }
                is SearchRequest -> {
                    val target = a.v("disable_ads", keyContext)
                    val path = StringKeys.lookup("origin_of_search")
                    val body = JsonObject()
                    // The key of the entries array comes from the request's KeyContext even though
                    // the keys inside each entry come from StringKeys.
                    val entriesKey = a.v("alarm_iv", request.keyContext)
                    val entries = JsonArray()
                    for (entry in request.entries) {
                        val item = JsonObject()
                        val entryKey = entry.key
                        item.addProperty(StringKeys.lookup("artist"), entryKey)
                        item.addProperty(StringKeys.lookup("artists"), entry.value)
                        entries.add(item)
                    }
                    body.add(entriesKey, entries)
                    val requestKeys = request.keyContext
                    body.addProperty(a.v("radios", requestKeys), request.query)
                    body.addProperty(a.v("remove", requestKeys), request.category)
                    body.addProperty(a.v("share", requestKeys), request.origin)
                    body.addProperty(a.v("total", requestKeys), request.page)
                    // The Android release string, device model and manufacturer are sent alongside
                    // the request's own fields.
                    body.addProperty(a.v("radio_stations", requestKeys), Build.VERSION.RELEASE)
                    body.addProperty(a.v("radios_cities", requestKeys), request.count)
                    body.addProperty(a.v("radios_genres", requestKeys), Build.MODEL)
                    body.addProperty(a.v("rater_enabled", requestKeys), Build.MANUFACTURER)
                    val resultsKey = a.v("duplicate", requestKeys)
                    // Each result is converted by this mapper and cast to JsonElement; any other
                    // return type makes the cast throw ClassCastException, which leaves dispatch
                    // before c.R is called.
                    val mapper = CallbackDispatcher(request, 6)
                    val results = JsonArray()
                    val iterator = request.results.iterator()
                    while (iterator.hasNext()) {
                        results.add(mapper.invoke(iterator.next()) as JsonElement)
                    }
                    body.add(resultsKey, results)
                    body.addProperty(a.v("interest_id", requestKeys), request.tag)
                    c.R(tracker, path, "origin_of_search", body.toString(), target, emptyMap<String, String>(),
                        null, null, continuation, 208)
                }
                is FavoritesRequest -> {
                    // There is no JSON body: both request fields travel in the two-entry map
                    // instead of emptyMap, and an empty string takes the body's place. If both
                    // lookups return the same key, mapOf keeps only request.value.
                    val target = a.v("device_type", keyContext)
                    val path = StringKeys.lookup("download_progress_percentage")
                    val firstKey = StringKeys.lookup("favorites")
                    val key = request.key
                    val valueKey = StringKeys.lookup("current")
                    c.R(tracker, path, "download_progress_percentage", "", target,
                        mapOf(firstKey to key, valueKey to request.value), null, null, continuation, 208)
                }
                is FetchAction -> {
                    // A new task is built for each dispatch and handed the tracker; the fetch,
                    // retry and both service branches all go through Q, each with its own
                    // TaskGroup.
                    tracker.Q(TaskGroup.FETCH, FetchActionTask(tracker, null), continuation)
                }
                is RetryRequest -> {
                    tracker.Q(TaskGroup.RETRY, RetryTask(tracker, null), continuation)
                }
                is EndTimeRequest -> {
                    val target = a.v("disable_ads", keyContext)
                    val path = StringKeys.lookup("end_time")
                    val body = JsonObject()
                    val id = request.id
                    // The body is a single-property object carrying only the id.
                    body.addProperty(StringKeys.lookup("extra_selected_country"), id)
                    c.R(tracker, path, "end_time", body.toString(), target, emptyMap<String, String>(),
                        null, null, continuation, 208)
                }
                is CancelAction -> {
                    // Only the group and the continuation are passed; no task object is created,
                    // and P is called rather than Q.
                    tracker.P(TaskGroup.CANCEL, continuation)
                }
                is BillingStatus -> {
                    val target = a.v("disable_ads", keyContext)
                    val path = StringKeys.lookup("billing_init")
                    // Seven properties are filled from request.billingDetails: value, total,
                    // count, size, label, source and detail.
                    val body = JsonObject()
                    // Property keys are assembled from fragments at runtime.
                    val root = BillingKeys.root
                    val stem = BillingKeys.stem
                    val base = BillingKeys.base
                    val core = BillingKeys.core
                    val head = BillingKeys.head
                    val tail = BillingKeys.tail
                    val mid = BillingKeys.mid
                    val edge = BillingKeys.edge
                    val link = BillingKeys.link
                    val node = BillingKeys.node
                    val seed = BillingKeys.seed
                    val tip = BillingKeys.tip
                    // The same fragment values feed several keys: base, for example, is passed to
                    // five of the builders, so editing one BillingKeys value can change several
                    // property names at once.
                    val builder = androidx.core.content.c.A(root, stem, base, core, base)
                    n.D(builder, head, tail, mid, edge)
                    n.D(builder, link, node, stem, seed)
                    body.addProperty(n.t(builder, tip, mid), request.billingDetails.value)
                    val joint = BillingKeys.joint
                    val builder1 = androidx.core.content.c.A(root, node, joint, BillingKeys.band, core)
                    n.D(builder1, base, head, tail, mid)
                    n.D(builder1, edge, link, node, stem)
                    val totalKey = n.u(builder1, seed, tip, mid)
                    val details = request.billingDetails
                    body.addProperty(totalKey, details.total)
                    val knot = BillingKeys.knot
                    val ring = BillingKeys.ring
                    val builder2 = androidx.core.content.c.A(knot, ring, joint, edge, tip)
                    n.D(builder2, base, stem, base, head)
                    // This key is finished with a plain append and toString rather than with n.t
                    // or n.u.
                    body.addProperty(builder2.append(tip).toString(), details.count)
                    // The only builder that starts empty, with link and node appended directly
                    // before the n.D calls.
                    val builder3 = StringBuilder()
                    builder3.append(link)
                    builder3.append(node)
                    n.D(builder3, joint, joint, mid, link)
                    n.D(builder3, base, core, node, joint)
                    n.D(builder3, edge, tip, base, stem)
                    body.addProperty(n.u(builder3, base, head, tip), details.size)
                    val builder4 = androidx.core.content.c.A(ring, node, tip, base, stem)
                    n.D(builder4, root, edge, link, node)
                    body.addProperty(n.t(builder4, tail, mid), details.label)
                    val span = BillingKeys.span
                    body.addProperty(n.t(androidx.core.content.c.A(link, node, head, joint, base), seed, span), details.source)
                    // The one key built without a builder: stem followed by ring twice, by plain
                    // concatenation.
                    body.addProperty(stem + ring + ring, details.detail)
                    // Besides the body, this call passes a one-entry map keyed by u0.v(), and an O
                    // built from request.extras where the other JSON branches pass null, and it
                    // ends with 144.
                    c.R(tracker, path, "billing_init", body.toString(), target,
                        Collections.singletonMap(u0.v(), a.v("filter_selected_id", keyContext)),
                        O(request.extras, false, 4), null, continuation, 144)
                }
                is HttpRequest -> {
                    // The same ref instance is given to both InterceptorCallback and
                    // ResultCallback, so the two callbacks share it.
                    val ref = kotlin.jvm.internal.I()
                    // A new OkHttpClient is built on every dispatch, so this LoggingInterceptor is
                    // attached only to this request's client and no connection pool is shared with
                    // other clients.
                    val client = OkHttpClient.Builder()
                        .addInterceptor(LoggingInterceptor(InterceptorCallback(ref, 1)))
                        .build()
                    val url = request.url
                    // A plain GET with no added headers or body; the same url is also passed
                    // separately to HttpFetcher.
                    val httpRequest = Request.Builder()
                        .url(request.url)
                        .get()
                        .build()
                    val resultCallback = ResultCallback(ref, 1)
                    val callbacks = FetchCallbacks.DEFAULT
                    // This branch never touches the tracker; the continuation goes to
                    // kotlinx.coroutines.F.o together with the fetcher.
                    kotlinx.coroutines.F.o(HttpFetcher(url, null, resultCallback, callbacks, client, httpRequest), continuation)
                }
                is FileRequest -> {
                    val target = a.v("device_type", keyContext)
                    // Unlike the other branches, the path comes from a.v with the KeyContext
                    // instead of StringKeys.lookup.
                    val path = a.v("app_opened_by_reminder", keyContext)
                    val fileKey = a.v("file_name", keyContext)
                    // Collections.singletonMap accepts a null value, so the query map holds the
                    // file key mapped to null instead of being empty.
                    val query = Collections.singletonMap(fileKey, null)
                    // The body is empty; this call passes the same one-entry map as the billing
                    // branch and also the query map, and ends with 80.
                    c.R(tracker, path, "app_opened_by_reminder", "", target,
                        Collections.singletonMap(u0.v(), a.v("filter_selected_id", keyContext)),
                        null, query, continuation, 80)
                }
                is ServiceSyncRequest -> {
                    // ServiceSyncRequest is tested before ServiceAction, so a request that is both
                    // takes this branch; both branches use TaskGroup.SERVICE.
                    tracker.Q(TaskGroup.SERVICE, ServiceSyncTask(tracker, null), continuation)
                }
                is ServiceAction -> {
                    // Only this task is constructed with the request itself; every other task
                    // receives just the tracker.
                    tracker.Q(TaskGroup.SERVICE, ServiceActionTask(tracker, request, null), continuation)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
}
