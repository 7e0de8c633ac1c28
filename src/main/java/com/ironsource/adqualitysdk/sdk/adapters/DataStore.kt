/*
 * Holds four untyped slots, first to fourth, whose meaning is set by whichever constructor built
 * the instance; each method casts them to the types it expects, so a method only works on an
 * instance built for it. One group encrypts and decrypts strings with an AES/GCM key kept in the
 * Android keystore, and initialize must run before encrypt or decrypt. Another routes
 * content-provider reads and writes through queryProvider, using a URI obtained from second and
 * the ContentResolver in first. Other methods hold back Volley requests that share a cache key,
 * remap ExoPlayer media events before forwarding them, step Compose animation vectors per
 * dimension, build a media route descriptor from a Bundle, and scan bitmap pixels for an edge
 * against a background colour.
 */
package com.ironsource.adqualitysdk.sdk.adapters

import android.content.ContentProviderClient
import android.content.ContentResolver
import android.content.ContentValues
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.security.keystore.KeyGenParameterSpec
import android.util.Base64
import android.util.Pair

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.concurrent.BlockingQueue

import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

import nl.adaptivity.xmlutil.EventType

import com.ironsource.adqualitysdk.sdk.adapters.B4
import com.ironsource.adqualitysdk.sdk.adapters.C5
import com.ironsource.adqualitysdk.sdk.adapters.N4
import com.ironsource.adqualitysdk.sdk.adapters.h7
import com.ironsource.adqualitysdk.sdk.adapters.j7
import com.ironsource.adqualitysdk.sdk.adapters.k7

/**
 * Implements several unrelated interfaces at once. Each override from b to z belongs to one of
 * them and assumes the slots were filled by the matching constructor, so calling it on an instance
 * built for another purpose fails with ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class DataStore : k7, androidx.compose.animation.core.f0,
                  com.android.volley.j, com.google.android.exoplayer2.source.D,
                  com.google.android.exoplayer2.drm.k, com.cyleren.X6 {
    /**
     * Untyped slot whose type depends on how the instance was built: a SecretKey after initialize,
     * a ContentResolver for the provider methods, the waiting-request map for the Volley methods,
     * or the Bundle from the id and name constructor.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null
    @JvmField
    var fourth: Any? = null

    /**
     * Leaves third and fourth null; methods that cast those slots as nullable, such as
     * resendWaitingRequests and e, then skip that step or pass null.
     */
    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Mode 17 fills second to fourth with separate io.grpc.internal.L1.c() results and first with
     * io.grpc.internal.T0.c_3. Any other mode prepares for initialize by storing an AES/GCM key
     * spec in fourth.
     */
    constructor(mode: Int) {
        when (mode) {
            17 -> {
                val defaultValue = io.grpc.internal.T0.c_3
                second = io.grpc.internal.L1.c()
                third = io.grpc.internal.L1.c()
                fourth = io.grpc.internal.L1.c()
                first = defaultValue
            }
            else -> {
                first = null
                com.digitalturbine.ignite.authenticator.logger.a.a("%s : create specs", "KeyGeneratorSpecCreator")
                // The spec carries the keystore alias that initialize looks up, purposes 3
                // (encrypt plus decrypt), GCM blocks and no padding. Randomized encryption is not
                // required, which lets encrypt supply its own IV.
                fourth = KeyGenParameterSpec.Builder("dtx_ignite_service_storage", 3).setBlockModes("GCM")
                    .setEncryptionPaddings("NoPadding").setRandomizedEncryptionRequired(false).build()
            }
        }
    }

    /**
     * Delegates first and second to the two-argument constructor, then wraps reader in third for
     * isNil and starts an empty map in fourth.
     */
    constructor(
        streams: com.garlano.ituner.media.service2.dependencies.streams.a,
        serializer: nl.adaptivity.xmlutil.serialization.B,
        reader: nl.adaptivity.xmlutil.L
    ) : this(streams, serializer) {
        third = nl.adaptivity.xmlutil.x(reader)
        fourth = LinkedHashMap<Any?, Any?>()
    }

    constructor(
        items: com.google.common.collect.g0?,
        second: androidx.media3.container.l,
        third: androidx.media3.container.l,
        fourth: androidx.media3.container.l
    ) {
        // A null items argument falls back to the shared com.google.common.collect.g0.e value
        // instead of building a copy.
        val list = if (items != null) {
            com.google.common.collect.J.y(items)
        } else {
            com.google.common.collect.g0.e
        }
        first = list
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    constructor(id: String?, name: String?) {
        second = ArrayList<String>()
        third = ArrayList<IntentFilter>()
        fourth = HashSet<String>()
        // The Bundle stored in first collects id and name now; the lists in second and third and
        // the set in fourth are filled later and copied into the Bundle by buildDescriptor.
        val extras = Bundle()
        first = extras
        if (id == null) {
            throw NullPointerException("id must not be null")
        }
        extras.putString("id", id)
        if (name == null) {
            throw NullPointerException("name must not be null")
        }
        extras.putString("name", name)
    }

    constructor(animations: androidx.compose.animation.core.p_2) {
        first = animations
    }

    /**
     * Wraps spec in com.airbnb.lottie.network.d with the constant 3 and delegates to the
     * animations constructor, which stores the result in first.
     */
    constructor(spec: androidx.compose.animation.core.w) : this(com.airbnb.lottie.network.d(spec, 3))

    /**
     * Leaves all four slots null, so the fields a method needs must be assigned before that method
     * is called.
     */
    constructor()

    companion object {
        /**
         * Sums the usage of the given [mode] over the last [days] days, in seconds.
         * [defaults] is a bit mask telling which of the optional arguments take their default value.
         */
        @JvmStatic
        fun sumUsageSeconds(
            store: DataStore,
            usages: ArrayList<Any?>?,
            days: Long,
            mode: com.cyleren.R0,
            task: com.cyleren.H3?,
            defaults: Int
        ): Long {
            var items: List<*>? = usages
            var taskFilter = task
            // Bit 1 discards the usages argument so the list is reloaded from the store; bit 8
            // drops the task filter.
            if ((defaults and 1) != 0) {
                items = null
            }
            if ((defaults and 8) != 0) {
                taskFilter = null
            }
            // Flagged usages (n_3 true) are skipped unless bit 0x10 is set. For example, defaults
            // 0x11 reloads the list and keeps flagged rows.
            val skipFlagged = (defaults and 0x10) == 0
            // With a task, rows whose task_name matches are read and mapped one by one, and rows
            // that map to null are dropped; without a task, source.s() supplies the list.
            if (items == null) {
                val source = store.first as com.garlano.ituner.media.service2.dependencies.unavailable.b
                if (taskFilter != null) {
                    val rows = (source.a_4 as com.cyleren.X6).u(
                        source.c_3 as com.cyleren.C5,
                        listOf("task_name"),
                        listOf(taskFilter.a)
                    )
                    val found = ArrayList<Any?>()
                    for (row in rows as ArrayList<com.cyleren.N6>) {
                        val usage = (source.b_4 as com.cyleren.n).a(row) as com.cyleren.Y3?
                        if (usage != null) {
                            found.add(usage)
                        }
                    }
                    items = found
                } else {
                    items = source.s()
                }
            }
            val currentTimeMillis = System.currentTimeMillis()
            val calendar = GregorianCalendar()
            calendar.time = Date(currentTimeMillis)
            // startOfDay copies only year, month and day into a cleared calendar, so it lands on
            // local midnight of today.
            val startOfDay = GregorianCalendar()
            startOfDay.clear()
            startOfDay.set(Calendar.YEAR, calendar.get(Calendar.YEAR))
            startOfDay.set(Calendar.MONTH, calendar.get(Calendar.MONTH))
            startOfDay.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH))
            // The window covers today plus the days-1 days before it: with days 7 and midnight at
            // T, since is T minus 6 * 86,400,000 ms. With days 0, since moves one day past
            // midnight.
            val since = startOfDay.timeInMillis - (days - 1L) * 86400000
            val kept = ArrayList<Any?>()
            for (item in items!!) {
                val usage = item as com.cyleren.Y3
                if (skipFlagged && usage.n_3) {
                    continue
                }
                kept.add(item)
            }
            val recent = ArrayList<Any?>()
            for (item in kept) {
                val usage = item as com.cyleren.Y3
                // Only usages whose c equals 0 and whose e is at or after since are summed.
                if (usage.c == 0 && usage.e >= since) {
                    recent.add(item)
                }
            }
            var total = 0L
            for (usage in recent as ArrayList<com.cyleren.Y3>) {
                // FOREGROUND adds h, BACKGROUND adds i and ALL adds both.
                total += when (mode) {
                    com.cyleren.R0.BACKGROUND -> usage.i
                    com.cyleren.R0.FOREGROUND -> usage.h
                    com.cyleren.R0.ALL -> usage.h + usage.i
                }
            }
            // Integer division truncates, so a total of 2,999 ms returns 2.
            return total / 1000L
        }

        @JvmStatic
        suspend fun computeMeanBackground(store: DataStore, bitmap: Bitmap): Any? {
            // The rect spans the whole bitmap. The block runs on the CoroutineContext held in
            // fourth, so fourth must hold one.
            val rect = Rect(0, 0, bitmap.width, bitmap.height)
            val block = io.bidmachine.rendering.internal.meanbackground.e(store, bitmap, rect, null)
            return withContext(store.fourth as CoroutineContext, block)
        }

        @JvmStatic
        fun buildInClause(column: String, values: List<*>): String {
            // Only the first element decides the format. A String first element routes every
            // element through com.cyleren.J.k; otherwise elements are joined with toString, so
            // ("id", [3, 5]) gives "id IN (3, 5)". An empty list throws on values[0], which is why
            // i and t check for emptiness first.
            if (values[0] is String) {
                return values.joinToString(prefix = column + " IN (", postfix = ")", transform = com.cyleren.J.k)
            }
            return values.joinToString(prefix = column + " IN (", postfix = ")")
        }

        /** Columns that all match are joined with OR, different columns with AND. */
        @JvmStatic
        fun buildWhereClause(columns: List<String>, values: List<String>): String? {
            // An empty columns or values list yields null, meaning no selection.
            if (!columns.isEmpty() && !values.isEmpty()) {
                // For [task_name, task_name] the result is "task_name = ? OR task_name = ?"; for
                // [a, b] it is "a = ? AND b = ?"; a single column gives "a = ?". queryDistinct and
                // u bind values to these placeholders in order.
                val useAnd = columns.isEmpty() || columns.any { it != columns.first() }
                val builder = StringBuilder()
                columns.forEachIndexed { index, column ->
                    builder.append(column + " = ?")
                    if (index < columns.size - 1) {
                        if (useAnd) {
                            builder.append(" AND ")
                        } else {
                            builder.append(" OR ")
                        }
                    }
                }
                return builder.toString()
            }
            return null
        }
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        NoSuchAlgorithmException::class, NoSuchPaddingException::class
    )
    fun encrypt(plainText: String): Pair<String, String>? {
        // second is set only when initialize obtains a SecretKey. Before that, or if the stored
        // key is not a SecretKey, this returns null.
        if ((second as j7?) != null) {
            val key = first as SecretKey
            // A fresh 12-byte IV is made for each call. GCM must not reuse an IV with the same
            // key, and decrypt needs this exact IV to succeed.
            val iv = SecureRandom().generateSeed(12)
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // Uses a 128-bit authentication tag; decrypt must use the same length.
            cipher.init(Cipher.ENCRYPT_MODE, key, GCMParameterSpec(128, iv))
            val stream = ByteArrayOutputStream()
            val cipherStream = CipherOutputStream(stream, cipher)
            cipherStream.write(plainText.toByteArray(Charsets.UTF_8))
            // Closing the cipher stream finishes the cipher and writes the final block and the
            // tag. Reading stream before this close would give truncated output.
            cipherStream.close()
            val encrypted = stream.toByteArray()
            stream.close()
            val cipherText = Base64.encodeToString(encrypted, Base64.DEFAULT)
            // Returns (IV, ciphertext), both Base64 with DEFAULT flags, which may insert line
            // breaks. Callers must decode the IV before passing it to decrypt.
            return Pair(Base64.encodeToString(iv, Base64.DEFAULT), cipherText)
        }
        return null
    }

    /** Returns the first line of [side] whose pixels differ from the background colour. */
    fun findEdge(
        side: io.bidmachine.rendering.internal.meanbackground.b,
        rect: Rect,
        pixels: IntArray,
        ignored: Boolean,
        crossRange: IntRange?
    ): Int? {
        // Ordinals 0 and 2 scan columns inward from the left and right edges; 1 and 3 scan rows
        // from the top and bottom. crossRange narrows the inner range only for 0 and 2, and any
        // other ordinal throws.
        val ranges: kotlin.Pair<IntProgression, IntProgression> = when (side.ordinal) {
            0 -> kotlin.Pair(rect.left until rect.right, crossRange ?: (rect.top until rect.bottom))
            1 -> kotlin.Pair(rect.top until rect.bottom, rect.left until rect.right)
            2 -> kotlin.Pair((rect.right - 1) downTo rect.left, crossRange ?: (rect.top until rect.bottom))
            3 -> kotlin.Pair((rect.bottom - 1) downTo rect.top, rect.left until rect.right)
            else -> throw NoWhenBranchMatchedException()
        }
        val lines = ranges.first
        val positions = ranges.second
        val width = rect.width()
        for (line in lines) {
            for (position in positions) {
                // when side.a is 1 the outer range walks the x axis
                val point = if (side.a == 1) {
                    kotlin.Pair(line, position)
                } else {
                    kotlin.Pair(position, line)
                }
                val x = point.first
                // pixels cover only rect, stored row by row with rect's width. For rect left 10,
                // top 20 and width 100, the point (15, 22) reads index 5 + 2 * 100 = 205.
                val rowOffset = (point.second - rect.top) * width
                val pixel = pixels[x - rect.left + rowOffset]
                // config is read again from second for every pixel, so second must hold the object
                // whose a_4 is the background config.
                val config = (second as com.google.common.collect.p0).a_4 as io.bidmachine.rendering.internal.meanbackground.g
                val background = config.a
                // Each channel passes through io.bidmachine.util.k.q before the difference is
                // taken. The Euclidean distance of the three differences is compared with
                // config.c.
                val red = io.bidmachine.util.k.q(Color.red(pixel)) - io.bidmachine.util.k.q(Color.red(background))
                val green = io.bidmachine.util.k.q(Color.green(pixel)) - io.bidmachine.util.k.q(Color.green(background))
                val blue = io.bidmachine.util.k.q(Color.blue(pixel)) - io.bidmachine.util.k.q(Color.blue(background))
                if (Math.sqrt((blue * blue + (green * green + red * red)).toDouble()).toFloat() > config.c) {
                    // Returns the first scanned line that contains any pixel farther from the
                    // background than the threshold.
                    return line
                }
            }
        }
        // null means every scanned pixel stayed within the threshold.
        return null
    }

    fun queryProvider(resolver: ContentResolver, uri: Uri, block: (ContentProviderClient?) -> Any?): Any? {
        val compat = third as androidx.constraintlayout.core.parser.h
        var client: ContentProviderClient? = null
        var result: Any? = null
        try {
            // block receives the client even when acquisition returns null. An exception from
            // acquisition or from block leaves result null.
            client = resolver.acquireContentProviderClient(uri)
            result = block(client)
        } catch (e: Exception) {
            // provider failures are swallowed and reported as a null result
        } finally {
            // The client is returned in finally, through close() when compat.e() is true and
            // release() otherwise, so it is released on both success and failure.
            if (client != null) {
                if (compat.e()) {
                    client.close()
                } else {
                    client.release()
                }
            }
        }
        return result
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class,
        NoSuchAlgorithmException::class, NoSuchPaddingException::class
    )
    fun decrypt(cipherText: String, iv: ByteArray): String? {
        // third is set together with second in initialize, so this returns null before initialize
        // has run.
        if ((third as com.google.firebase.perf.logging.b?) != null) {
            val key = first as SecretKey
            val cipher = Cipher.getInstance("AES/GCM/NoPadding")
            // iv must be the raw 12 bytes from encrypt, not its Base64 text.
            cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, iv))
            val encrypted = Base64.decode(cipherText, Base64.DEFAULT)
            val stream = ByteArrayInputStream(encrypted)
            val cipherStream = CipherInputStream(stream, cipher)
            val bytes = ArrayList<Byte>()
            // Reads one byte at a time until end of stream, then copies the bytes into an array
            // and decodes them as UTF-8.
            while (true) {
                val read = cipherStream.read()
                if (read == -1) {
                    break
                }
                bytes.add(read.toByte())
            }
            val decrypted = ByteArray(bytes.size)
            for (index in 0 until bytes.size) {
                decrypted[index] = bytes[index]
            }
            return String(decrypted, Charsets.UTF_8)
        }
        return null
    }

    @Throws(
        IOException::class, InvalidAlgorithmParameterException::class, KeyStoreException::class,
        NoSuchAlgorithmException::class, NoSuchProviderException::class, UnrecoverableKeyException::class,
        CertificateException::class
    )
    fun initialize() {
        com.digitalturbine.ignite.authenticator.logger.a.a("%s : init", "EncryptionManager")
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        // Loading with a null parameter opens the platform keystore without a password.
        keyStore.load(null)
        // The key is generated only when the alias is absent, so later runs reuse the stored key.
        // fourth must hold the spec from the mode constructor, or the cast fails.
        if (!keyStore.containsAlias("dtx_ignite_service_storage")) {
            val generator = KeyGenerator.getInstance("AES", "AndroidKeyStore")
            generator.init(fourth as KeyGenParameterSpec)
            generator.generateKey()
        }
        val key = keyStore.getKey("dtx_ignite_service_storage", null)
        // first, second and third are filled only when a SecretKey is returned, and encrypt and
        // decrypt depend on all of them.
        if (key is SecretKey) {
            first = key
            second = j7()
            third = com.google.firebase.perf.logging.b()
        }
    }

    fun queryDistinct(
        table: com.cyleren.C5,
        column: String,
        columns: List<String>,
        values: List<String>,
        callback: (ContentProviderClient?) -> Any?
    ) {
        ArrayList<Any?>()
        val contentUri = (second as com.google.android.exoplayer2.ui.q).a(table)
        val projection = listOf("DISTINCT " + column).toTypedArray()
        val whereClause = buildWhereClause(columns, values)
        // values become the selection arguments, bound in order to the placeholders that
        // buildWhereClause produced.
        val whereArgs = values.toTypedArray()
        val request = com.cyleren.d1(contentUri, projection, whereClause, whereArgs, callback)
        // The result of queryProvider is discarded; callback collects the rows, so a failing query
        // leaves the caller's collection unchanged.
        queryProvider(first as ContentResolver, contentUri, request)
    }

    fun addControlFilters(filters: ArrayList<IntentFilter?>?) {
        if (filters == null) {
            throw IllegalArgumentException("filters must not be null")
        }
        // Null entries and filters already present by equals are skipped, so repeated calls add no
        // duplicates to third.
        if (!filters.isEmpty()) {
            for (filter in filters) {
                if (filter != null) {
                    val controlFilters = third as ArrayList<IntentFilter>
                    if (!controlFilters.contains(filter)) {
                        controlFilters.add(filter)
                    }
                }
            }
        }
    }

    fun release() {
        val requests = first as ArrayList<Any?>?
        if (requests != null) {
            com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.F.g(
                third as com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.K0,
                requests, null, 14
            )
            // first is cleared after the handoff, so a second release does nothing.
            first = null
        }
    }

    fun buildDescriptor(): androidx.mediarouter.media.l {
        // Each collection is copied before it is stored, so later addControlFilters calls do not
        // change what this call put in. The Bundle in first is reused, so every call overwrites
        // the same three keys.
        val controlFilters = ArrayList<IntentFilter>(third as ArrayList<IntentFilter>)
        val extras = first as Bundle
        extras.putParcelableArrayList("controlFilters", controlFilters)
        extras.putStringArrayList("groupMemberIds", ArrayList<String>(second as ArrayList<String>))
        // allowedPackages is built from a HashSet, so its order is not defined.
        extras.putStringArrayList("allowedPackages", ArrayList<String>(fourth as HashSet<String>))
        return androidx.mediarouter.media.l(extras)
    }

    suspend fun loadInitialData() {
        val initTasks = fourth as List<*>?
        val owner = third as androidx.datastore.core.Q
        val data: androidx.datastore.core.c
        // A non-empty task list in fourth routes loading through owner.g().b with a new
        // androidx.datastore.core.n. A null or empty list calls androidx.datastore.core.Q.f(owner,
        // false) directly. Either result is then passed to owner.h.K.
        if (initTasks != null && !initTasks.isEmpty()) {
            data = owner.g().b(androidx.datastore.core.n(owner, this, null)) as androidx.datastore.core.c
        } else {
            data = androidx.datastore.core.Q.f(owner, false) as androidx.datastore.core.c
        }
        (third as androidx.datastore.core.Q).h.K(data)
    }

    fun isNil(): Boolean {
        val reader = third as nl.adaptivity.xmlutil.x
        // Only a START_ELEMENT is inspected; any other event returns false.
        if (reader.eventType == EventType.START_ELEMENT) {
            for (index in 0 until reader.attributeCount) {
                // Matches by namespace URI and local name rather than by prefix, and only the
                // exact value true counts, so nil="1" returns false.
                if (reader.getAttributeNamespace(index) == "http://www.w3.org/2001/XMLSchema-instance"
                    && reader.getAttributeLocalName(index) == "nil"
                    && reader.getAttributeValue(index) == "true"
                ) {
                    return true
                }
                val name = com.google.firebase.crashlytics.internal.model.u0.l(reader, index)
                if (name == null) {
                    reader.getAttributeValue(index)
                    throw NullPointerException()
                }
            }
        }
        return false
    }

    fun getNetworkCallback(): ConnectivityManager.NetworkCallback {
        return third as coil.network.e
    }

    @Synchronized
    fun holdIfInFlight(request: com.android.volley.l): Boolean {
        val cacheKey = request.cacheKey
        val waitingRequests = first as HashMap<String?, MutableList<Any?>?>
        // A present key means a request with this cache key is already on the network; a null
        // value means it is in flight with no waiters yet.
        if (waitingRequests.containsKey(cacheKey)) {
            var waiting = waitingRequests[cacheKey]
            // The first waiter creates the list.
            if (waiting == null) {
                waiting = ArrayList()
            }
            request.addMarker("waiting-for-response")
            waiting.add(request)
            waitingRequests[cacheKey] = waiting
            if (com.android.volley.x.a) {
                com.android.volley.x.b("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
            }
            // true tells the caller not to send this request itself.
            return true
        }
        // Marks the key in flight and registers this instance as the request's completion
        // listener. For example, A then B with key k: A stores k to null and returns false; B
        // makes the list [B] and returns true.
        waitingRequests[cacheKey] = null
        request.setNetworkRequestCompleteListener(this)
        if (com.android.volley.x.a) {
            com.android.volley.x.b("new request, sending to network %s", cacheKey)
        }
        return false
    }

    fun updateEventDispatchers(index: Int, periodId: com.google.android.exoplayer2.source.y?): Boolean {
        // first holds the child id used to map indices and period ids through the source in
        // fourth.
        val childId = first
        val source = fourth as com.google.android.exoplayer2.source.h
        val mappedId: com.google.android.exoplayer2.source.y?
        if (periodId != null) {
            mappedId = source.a(childId, periodId)
            // A period that maps to null drops the event; false tells every caller to skip
            // forwarding it.
            if (mappedId == null) {
                return false
            }
        } else {
            mappedId = null
        }
        val mappedIndex = source.c(childId, index)
        val eventDispatcher = second as com.google.android.exoplayer2.source.C
        // A dispatcher is recreated only when its index or id no longer matches, so repeated
        // events for the same period reuse it.
        if (eventDispatcher.a != mappedIndex || !com.google.android.exoplayer2.util.x.a(eventDispatcher.b, mappedId)) {
            second = source.createEventDispatcher(mappedIndex, mappedId)
        }
        val drmDispatcher = third as com.google.android.exoplayer2.drm.j
        if (drmDispatcher.a != mappedIndex || !com.google.android.exoplayer2.util.x.a(drmDispatcher.b, mappedId)) {
            third = source.createDrmEventDispatcher(mappedIndex, mappedId)
        }
        return true
    }

    fun adjustMediaLoadData(data: com.google.android.exoplayer2.source.t): com.google.android.exoplayer2.source.t {
        val source = fourth as com.google.android.exoplayer2.source.h
        val childId = first
        val startTime = data.f
        val mappedStart = source.b(childId, startTime)
        val endTime = data.g
        val mappedEnd = source.b(childId, endTime)
        // Both times, f and g, are mapped through source.b. If neither changes, the same object is
        // returned; otherwise a copy carries the mapped times.
        if (mappedStart == startTime && mappedEnd == endTime) {
            return data
        }
        return com.google.android.exoplayer2.source.t(data.a, data.b, data.c, data.d, data.e, mappedStart, mappedEnd)
    }

    @Synchronized
    fun resendWaitingRequests(request: com.android.volley.l) {
        val cacheKey = request.cacheKey
        val waitingRequests = first as HashMap<String?, MutableList<Any?>?>
        // Removing the key first means that, with no waiters, the key is no longer in flight and
        // the next request for it goes to the network.
        val waiting = waitingRequests.remove(cacheKey)
        if (waiting != null && waiting.isNotEmpty()) {
            if (com.android.volley.x.a) {
                com.android.volley.x.d("%d waiting requests for cacheKey=%s; resend to network", waiting.size, cacheKey)
            }
            // Only the first waiter is sent; the rest go back under the key and keep waiting, so
            // waiters [B, C] send B and leave [C].
            val nextInLine = waiting.removeAt(0) as com.android.volley.l
            waitingRequests[cacheKey] = waiting
            nextInLine.setNetworkRequestCompleteListener(this)
            if ((third as com.android.volley.c?) != null) {
                val queue = fourth as BlockingQueue<Any?>?
                if (queue != null) {
                    try {
                        queue.put(nextInLine)
                    } catch (e: InterruptedException) {
                        com.android.volley.x.c("Couldn't add request to queue. %s", e.toString())
                        Thread.currentThread().interrupt()
                        val dispatcher = third as com.android.volley.c
                        dispatcher.e = true
                        dispatcher.interrupt()
                    }
                }
            }
        }
    }

    suspend fun runOnce() {
        // Fast path: once second is completed, no lock is taken.
        if ((second as kotlinx.coroutines.CompletableDeferred<Unit>).isCompleted) {
            return
        }
        val mutex = first as kotlinx.coroutines.sync.c
        mutex.d()
        try {
            // Checked again after mutex.d(), so a caller that reaches this point after another has
            // finished returns without loading a second time.
            if ((second as kotlinx.coroutines.CompletableDeferred<Unit>).isCompleted) {
                return
            }
            // second is completed only after loadInitialData returns, so a throw leaves it
            // incomplete and a later call tries again. mutex.f(null) in finally runs in both
            // cases.
            loadInitialData()
            (second as kotlinx.coroutines.CompletableDeferred<Unit>).complete(Unit)
        } finally {
            mutex.f(null)
        }
    }

    /**
     * Load events (b, g, p, r, s, y) go to the dispatcher in second after updateEventDispatchers
     * accepts the period and adjustMediaLoadData maps the times. Events for unmapped periods are
     * dropped.
     */
    override fun b(i: Int, y: com.google.android.exoplayer2.source.y?, o: com.google.android.exoplayer2.source.o,
                   t: com.google.android.exoplayer2.source.t) {
        if (updateEventDispatchers(i, y)) {
            (second as com.google.android.exoplayer2.source.C).d(o, adjustMediaLoadData(t))
        }
    }

    /**
     * A null result from queryProvider, as after a swallowed exception, becomes 0.
     */
    override fun c(c: com.cyleren.C5, startDate: Long): Int {
        val contentUri = (second as com.google.android.exoplayer2.ui.q).a(c)
        val request = androidx.compose.animation.z(contentUri, startDate, 2)
        val result = queryProvider(first as ContentResolver, contentUri, request) as Int?
        if (result != null) {
            return result
        }
        return 0
    }

    override fun d(
        value: androidx.compose.animation.core.o,
        value2: androidx.compose.animation.core.o,
        value3: androidx.compose.animation.core.o
    ): androidx.compose.animation.core.o {
        // fourth is allocated once from value3.c() and then overwritten in place, so the returned
        // vector is shared and changes on the next call.
        if ((fourth as androidx.compose.animation.core.o?) == null) {
            fourth = value3.c()
        }
        val vector = fourth as androidx.compose.animation.core.o
        for (j in 0 until vector.b()) {
            (fourth as androidx.compose.animation.core.o).e((first as androidx.compose.animation.core.p_2)
                .get(j).d(value.a(j), value2.a(j), value3.a(j)), j)
        }
        return fourth as androidx.compose.animation.core.o
    }

    override fun e(t: h7): Boolean {
        val matcher = (first as B4).b
        // third and fourth may be null and are passed on as null.
        val obj2 = third as N4?
        val obj3 = fourth as List<*>?
        return matcher.d(t, second as C5, obj2, obj3)
    }

    override fun f(c: com.cyleren.C5, lastRunTime: Long): Any? {
        val contentUri = (second as com.google.android.exoplayer2.ui.q).a(c)
        // The request writes into holder. The return is whatever it stored, or null if the query
        // failed before storing anything.
        val holder = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
        val request = androidx.compose.foundation.o(contentUri, lastRunTime, holder, c)
        queryProvider(first as ContentResolver, contentUri, request)
        return holder.element
    }

    override fun g(i: Int, y: com.google.android.exoplayer2.source.y?, t: com.google.android.exoplayer2.source.t) {
        if (updateEventDispatchers(i, y)) {
            (second as com.google.android.exoplayer2.source.C).l(adjustMediaLoadData(t))
        }
    }

    override fun h(c: com.cyleren.C5): ArrayList<Any?> {
        val distinctValues = ArrayList<Any?>()
        val collector = com.cyleren.Z(c, distinctValues, 1)
        // Returns distinct task_name values over all rows, since both filter lists are empty.
        queryDistinct(c, "task_name", emptyList(), emptyList(), collector)
        return distinctValues
    }

    override fun i(c: com.cyleren.C5, list: List<*>): Int {
        // An empty id list returns 0 without touching the provider, which also keeps buildInClause
        // from indexing an empty list.
        if (list.isNotEmpty()) {
            val contentUri = (second as com.google.android.exoplayer2.ui.q).a(c)
            val clause = buildInClause("id", list)
            val request = com.cyleren.C1(contentUri, clause, 0)
            val result = queryProvider(first as ContentResolver, contentUri, request) as Int?
            if (result != null) {
                return result
            }
        }
        return 0
    }

    /**
     * DRM events (j, n, q, w, z) go to the dispatcher in third under the same period mapping as
     * load events.
     */
    override fun j(i: Int, y: com.google.android.exoplayer2.source.y?) {
        if (updateEventDispatchers(i, y)) {
            (third as com.google.android.exoplayer2.drm.j).a()
        }
    }

    override fun k(playTimeNanos: Long, initialValue: androidx.compose.animation.core.o,
                   targetValue: androidx.compose.animation.core.o, initialVelocity: androidx.compose.animation.core.o
    ): androidx.compose.animation.core.o {
        // As in d, the vector in third is allocated once and reused, so callers must not keep the
        // returned vector across calls.
        if ((third as androidx.compose.animation.core.o?) == null) {
            third = initialVelocity.c()
        }
        val vectorValue = third as androidx.compose.animation.core.o
        for (j in 0 until vectorValue.b()) {
            (third as androidx.compose.animation.core.o)
                .e((first as androidx.compose.animation.core.p_2).get(j).b(
                        playTimeNanos, initialValue.a(j), targetValue.a(j), initialVelocity.a(j)), j)
        }
        return third as androidx.compose.animation.core.o
    }

    override fun l(initialValue: androidx.compose.animation.core.o, targetValue: androidx.compose.animation.core.o,
                   initialVelocity: androidx.compose.animation.core.o): Long {
        var durationNanos = 0L
        // Keeps the largest value over all indices: per-index results 200 and 350 give 350, and a
        // vector with no indices gives 0.
        for (i in 0 until initialValue.b()) {
            durationNanos = durationNanos.coerceAtLeast((first as androidx.compose.animation.core.p_2).get(i)
                .c(initialValue.a(i), targetValue.a(i), initialVelocity.a(i)))
        }
        return durationNanos
    }

    override fun m(c: com.cyleren.C5, values: ContentValues) {
        val contentUri = (second as com.google.android.exoplayer2.ui.q).a(c)
        val request = androidx.compose.animation.core.U(23, contentUri, values)
        // The outcome, including any failure, is not reported to the caller.
        queryProvider(first as ContentResolver, contentUri, request)
    }

    override fun n(i: Int, y: com.google.android.exoplayer2.source.y?, paramInt: Int) {
        if (updateEventDispatchers(i, y)) {
            (third as com.google.android.exoplayer2.drm.j).c(paramInt)
        }
    }

    override fun o(playTimeNanos: Long, initialValue: androidx.compose.animation.core.o,
                   targetValue: androidx.compose.animation.core.o, initialVelocity: androidx.compose.animation.core.o
    ): androidx.compose.animation.core.o {
        // The vector in second is allocated once and reused, like the ones in d and k.
        if ((second as androidx.compose.animation.core.o?) == null) {
            second = initialValue.c()
        }
        val vectorValue = second as androidx.compose.animation.core.o
        for (j in 0 until vectorValue.b()) {
            (second as androidx.compose.animation.core.o)
                .e((first as androidx.compose.animation.core.p_2).get(j).e(
                        playTimeNanos, initialValue.a(j), targetValue.a(j), initialVelocity.a(j)), j)
        }
        return second as androidx.compose.animation.core.o
    }

    override fun p(i: Int, y: com.google.android.exoplayer2.source.y?, o: com.google.android.exoplayer2.source.o,
                   t: com.google.android.exoplayer2.source.t, e: IOException, wasCanceled: Boolean) {
        if (updateEventDispatchers(i, y)) {
            (second as com.google.android.exoplayer2.source.C).i(o, adjustMediaLoadData(t), e, wasCanceled)
        }
    }

    override fun q(i: Int, y: com.google.android.exoplayer2.source.y?) {
        if (updateEventDispatchers(i, y)) {
            (third as com.google.android.exoplayer2.drm.j).b()
        }
    }

    override fun r(i: Int, y: com.google.android.exoplayer2.source.y?, t: com.google.android.exoplayer2.source.t) {
        if (updateEventDispatchers(i, y)) {
            (second as com.google.android.exoplayer2.source.C).b(adjustMediaLoadData(t))
        }
    }

    override fun s(i: Int, y: com.google.android.exoplayer2.source.y?,
                   o: com.google.android.exoplayer2.source.o, t: com.google.android.exoplayer2.source.t
    ) {
        if (updateEventDispatchers(i, y)) {
            (second as com.google.android.exoplayer2.source.C).k(o, adjustMediaLoadData(t))
        }
    }

    override fun t(c: com.cyleren.C5, property: String, params: List<*>): Int {
        // Works like i, but puts the caller's column name in the IN clause and passes request mode
        // 1 instead of 0.
        if (params.isNotEmpty()) {
            val contentUri = (second as com.google.android.exoplayer2.ui.q).a(c)
            val clause = buildInClause(property, params)
            val request = com.cyleren.C1(contentUri, clause, 1)
            val result = queryProvider(first as ContentResolver, contentUri, request) as Int?
            if (result != null) {
                return result
            }
        }
        return 0
    }

    override fun u(
        c: com.cyleren.C5,
        properties: List<String>,
        values: List<String>
    ): ArrayList<Any?> {
        val rows = ArrayList<Any?>()
        val contentUri = (second as com.google.android.exoplayer2.ui.q).a(c)
        val whereClause = buildWhereClause(properties, values)
        val whereArgs = values.toTypedArray()
        // The request receives this instance, c and rows, and fills rows; a failed query returns
        // rows empty.
        val request = androidx.compose.foundation.layout.p_2(contentUri, whereClause, whereArgs, this, c, rows, 1)
        queryProvider(first as ContentResolver, contentUri, request)
        return rows
    }

    override fun v(
        c: com.cyleren.C5,
        properties: List<String>,
        values: List<String>
    ): ArrayList<Any?> {
        val distinctValues = ArrayList<Any?>()
        // Returns distinct task_id values, filtered through buildWhereClause over properties and
        // values.
        queryDistinct(c, "task_id", properties, values, com.cyleren.Z(c, distinctValues, 0))
        return distinctValues
    }

    override fun w(i: Int, y: com.google.android.exoplayer2.source.y?, e: java.lang.Exception) {
        if (updateEventDispatchers(i, y)) {
            (third as com.google.android.exoplayer2.drm.j).d(e)
        }
    }

    override fun x(c: com.cyleren.C5, values: ContentValues, id: Long): Long {
        val contentUri = (second as com.google.android.exoplayer2.ui.q).a(c)
        // id is the only selection argument; 0 is returned when the query fails.
        val whereArgs = arrayOf(id.toString())
        val request = androidx.activity.compose.c(contentUri, values, whereArgs, 12)
        val result = queryProvider(first as ContentResolver, contentUri, request) as Long?
        if (result != null) {
            return result
        }
        return 0L
    }

    override fun y(i: Int, y: com.google.android.exoplayer2.source.y?,
                   o: com.google.android.exoplayer2.source.o, t: com.google.android.exoplayer2.source.t) {
        if (updateEventDispatchers(i, y)) {
            (second as com.google.android.exoplayer2.source.C).f(o, adjustMediaLoadData(t))
        }
    }

    override fun z(i: Int, y: com.google.android.exoplayer2.source.y?) {
        if (updateEventDispatchers(i, y)) {
            (third as com.google.android.exoplayer2.drm.j).e()
        }
    }
}
