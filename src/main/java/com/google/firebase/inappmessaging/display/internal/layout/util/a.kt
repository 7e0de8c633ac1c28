/*
 * Provides a set of helpers over two untyped slots, primary and secondary, which each method casts
 * to the types it needs. The areas covered are key-value storage in an SdkDatabase, connectivity,
 * DHCP and cell queries, HTTP fetching with retry, config and test JSON parsing, installation-file
 * persistence, rollout parsing, a cross-process file lock and AES-CBC encryption. A method only
 * works on an instance whose slots hold the types it casts to; otherwise the cast throws. Some
 * helpers chain through the slots: fetchWithRetry tags the thread through another instance in
 * primary and reports to the listener in secondary, and generateDeviceId uses another instance as
 * its key-value store. The storage helpers all lock on the SdkDatabase in primary.
 */
package com.google.firebase.inappmessaging.display.internal.layout.util

import android.content.ContentValues
import android.content.Context
import android.net.ConnectivityManager
import android.net.DhcpInfo
import android.net.NetworkInfo
import android.net.TrafficStats
import android.net.wifi.WifiManager
import android.os.HandlerThread
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.compose.animation.core.f
import androidx.compose.animation.core.g0
import androidx.compose.runtime.k0
import androidx.constraintlayout.core.parser.h

import com.explorestack.protobuf.adcom.i
import com.google.common.collect.p0
import com.google.firebase.crashlytics.internal.model.u0
import com.google.firebase.crashlytics.internal.persistence.c
import com.google.firebase.g
import com.google.firebase.inappmessaging.display.internal.injection.modules.e
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.cyleren.CellInfoProvider
import com.cyleren.CellInfoUpdateCallback
import com.cyleren.ConfigHolder
import com.cyleren.ConfigResult
import com.cyleren.ConfigResultFailure
import com.cyleren.ConfigResultSuccess
import com.cyleren.Endpoint
import com.cyleren.ExoPlayerType
import com.cyleren.FetchFailure
import com.cyleren.FetchResult
import com.cyleren.FetchSuccess
import com.cyleren.KeyValueEntry
import com.cyleren.KeyValueTable
import com.cyleren.MeasurementConfigDefaults
import com.cyleren.MeasurementConfigParser
import com.cyleren.Media3PlayerType
import com.cyleren.PlayerType
import com.cyleren.RandomUtils
import com.cyleren.Schedule
import com.cyleren.ScheduleType
import com.cyleren.SdkConfig
import com.cyleren.SdkDatabase
import com.cyleren.SdkExceptionHandler
import com.cyleren.ServiceStateCollector
import com.cyleren.ServiceStateInfo
import com.cyleren.ServiceStateMapper
import com.cyleren.ServiceStateReader
import com.cyleren.TaskLists
import com.cyleren.TaskOptions
import com.cyleren.TaskSettings
import com.cyleren.TelephonyCallbackTask
import com.cyleren.SimTelephonyMonitor
import com.cyleren.TestDefinition
import com.cyleren.TestJsonMapper
import com.cyleren.TestsConfig
import com.cyleren.UrlConnectionProvider

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.RandomAccessFile
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.NoRouteToHostException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLConnection
import java.net.UnknownHostException
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLException

import kotlin.collections.m
import kotlin.collections.p_2
import kotlin.collections.q
import kotlin.collections.y
import kotlin.experimental.xor
import kotlin.jvm.internal.J
import kotlin.text.o
import kotlin.text.v

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Both slots are public mutable JVM fields, and some methods cast them to several different types.
 * For that reason each method reads them at call time instead of caching them, and
 * getPersistenceFile also writes primary.
 */
class a(
    @JvmField var primary: Any?,
    @JvmField var secondary: Any?,
) : UrlConnectionProvider, CellInfoProvider {
    /**
     * Leaves both slots null, so only methods that cast to nullable types, such as
     * isNetworkConnected or handleBackKey, can run without first assigning the fields.
     */
    constructor() : this(null, null)

    /**
     * A malformed url leaves primary null instead of failing construction, so the problem only
     * shows up when openConnection2 casts primary to URL.
     */
    constructor(endpoint: Endpoint) : this(null, endpoint) {
        primary =
            try {
                URL(endpoint.url)
            } catch (e: MalformedURLException) {
                null
            }
    }

    /**
     * Produces the shape buildCellState expects: primary is the ConfigHolder and secondary is the
     * c built from the three module values read here.
     */
    constructor(configHolder: ConfigHolder, module: e) : this(configHolder, null) {
        val sdkChecker = module.c_3 as h
        val stateMapper = module.d_3 as ServiceStateMapper
        val stateReader = module.b_4 as ServiceStateReader

        secondary = c(stateReader, sdkChecker, stateMapper)
    }

    override fun getCellInfos(manager: TelephonyManager?): List<*> {
        // When f rejects the fine-location permission name, the method returns noCells without
        // ever touching the TelephonyManager.
        val hasLocationPermission =
            (primary as g0).f(
                "android.permission.ACCESS_FINE_LOCATION",
            )
        val noCells = y.a
        if (!hasLocationPermission) {
            return noCells
        }

        // The reference holder starts as noCells, so every exit path below returns a list. These
        // paths include the timeout, a swallowed exception and a null manager.
        val cellsRef = J()
        cellsRef.a = noCells
        try {
            val latch = CountDownLatch(1)
            // With a null manager the request is skipped and nothing counts the latch down. In
            // that case the await below waits the full 2 seconds and then noCells is returned.
            manager?.requestCellInfoUpdate(
                secondary as Executor,
                CellInfoUpdateCallback(cellsRef, latch),
            )
            // The boolean from await is ignored. After 2 seconds, whatever cellsRef.a holds at
            // that moment is returned, whether or not an update arrived.
            latch.await(2, TimeUnit.SECONDS)
        } catch (
            @Suppress("unused") e: InterruptedException,
        ) {
        } catch (@Suppress("unused") e: NullPointerException) {
        } catch (@Suppress("unused") e: IllegalStateException) {
        }
        return cellsRef.a as List<*>
    }

    /**
     * getInstallId and getAppId both read the Endpoint in secondary, so they only work on
     * instances made with the Endpoint constructor.
     */
    override fun getInstallId(): String = (secondary as Endpoint).name

    override fun getAppId(): String = (secondary as Endpoint).url

    /**
     * Returns a configured but not yet connected connection, because openConnection does not
     * connect. It returns null when one of the caught exceptions occurs.
     */
    override fun openConnection2(): HttpURLConnection? {
        var connection: HttpURLConnection? = null
        try {
            connection = FirebasePerfUrlConnection.instrument((primary as URL).openConnection()) as HttpURLConnection
            // Short limits are used here: 2000 ms to connect and 1000 ms to read. The identity
            // encoding asks the server not to compress the body, so the bytes read are the raw
            // payload.
            connection.connectTimeout = 2000
            connection.readTimeout = 1000
            connection.setRequestProperty("Accept-Encoding", "identity")
        } catch (@Suppress("unused") e: IOException) {
        } catch (@Suppress("unused") e: NullPointerException) {
        } catch (@Suppress("unused") e: IllegalStateException) {
        }
        return connection
    }

    /**
     * Each write holds the SdkDatabase monitor, which makes it exclusive with the other storage
     * helpers on the same database object.
     */
    fun putValue(
        key: String,
        value: String,
    ) {
        synchronized(primary as SdkDatabase) {
            val table = secondary as KeyValueTable

            val values = ContentValues()
            values.put("", key)
            values.put("value", value)

            (primary as SdkDatabase).insert(table, values)
        }
    }

    /**
     * Stores the number as its decimal string, for example 42L becomes "42", which getLongValue
     * parses back. The nested putValue re-enters the same monitor, which works because JVM
     * monitors are reentrant.
     */
    fun putLongValue(
        l: Long,
        key: String,
    ) {
        synchronized(primary as SdkDatabase) {
            putValue(key, l.toString())
        }
    }

    /**
     * Queries the KeyValueTable in secondary with the key as the selection argument. The getters
     * below build on this lookup while holding the same lock.
     */
    fun getConfigEntry(key: String): KeyValueEntry? =
        synchronized(primary as SdkDatabase) {
            val entries = (primary as SdkDatabase).query(
                secondary as KeyValueTable,
                q.A(
                    arrayOf(""),
                ),
                q.A(
                    arrayOf(key),
                ),
            )

            p_2.k0(entries) as KeyValueEntry?
        }

    /**
     * A missing key gives false. Otherwise parseBoolean returns true only for "true" in any letter
     * case, so "yes", "1" or a null value all give false.
     */
    fun getBoolean(key: String): Boolean =
        synchronized(primary as SdkDatabase) {
            val entry = getConfigEntry(key)
            if (entry != null) {
                java.lang.Boolean.parseBoolean(entry.value)
            } else {
                false
            }
        }

    /**
     * defaultValue is returned only when there is no entry. An entry whose value is null returns
     * null, not the default.
     */
    fun getString(
        key: String,
        defaultValue: String?,
    ): String? =
        synchronized(primary as SdkDatabase) {
            val entry = getConfigEntry(key)
            if (entry != null) entry.value else defaultValue
        }

    /**
     * A missing entry gives defaultValue. A stored value that is not numeric, such as "abc"
     * written by putValue, makes parseLong throw NumberFormatException instead of returning the
     * default.
     */
    fun getLongValue(
        key: String,
        defaultValue: Long?,
    ): Long? =
        synchronized(primary as SdkDatabase) {
            val entry = getConfigEntry(key)
            if (entry != null) java.lang.Long.parseLong(entry.value) else defaultValue
        }

    /**
     * Removes the row for the key from the table in secondary under the shared database lock.
     */
    fun deleteValue(key: String) {
        synchronized(primary as SdkDatabase) {
            (primary as SdkDatabase).delete(
                secondary as KeyValueTable,
                "",
                Collections.singletonList(key),
            )
        }
    }

    /**
     * Returns false if the permission is missing, the ConnectivityManager in primary is null,
     * there is no active network, or the active network is not connected.
     */
    fun isNetworkConnected(): Boolean {
        val permissionChecker = secondary as g0

        if (!permissionChecker.f("android.permission.ACCESS_NETWORK_STATE")) {
            return false
        }

        val cm = primary as ConnectivityManager?
        var networkInfo: NetworkInfo? = null

        if (permissionChecker.f("android.permission.ACCESS_NETWORK_STATE") && cm != null) {
            networkInfo = cm.activeNetworkInfo
        }

        return networkInfo != null && networkInfo.isConnected
    }

    /**
     * Reports type, subtype and connected state of the active network. The values -1, -1 and null
     * mark the case where no information is available, which keeps it apart from real networks,
     * whose type is 0 or higher.
     */
    fun getNetworkInfoState(): k0 {
        val cm = primary as ConnectivityManager?
        var networkInfo: NetworkInfo? = null

        if ((secondary as g0).f("android.permission.ACCESS_NETWORK_STATE") && cm != null) {
            networkInfo = cm.activeNetworkInfo
        }

        if (networkInfo == null) {
            return k0(-1, -1, null)
        }

        return k0(networkInfo.type, networkInfo.subtype, networkInfo.isConnected)
    }

    /**
     * Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so only the release of the back key is
     * handled. Null means the event was not a back-key release, which lets callers tell it apart
     * from false, meaning there was no listener.
     */
    fun handleBackKey(event: KeyEvent?): Boolean? {
        if (event == null || event.keyCode != 4 || event.action != 1) {
            return null
        }
        val listener = secondary as View.OnClickListener?

        if (listener != null) {
            listener.onClick(primary as ViewGroup?)
            return true
        }
        return false
    }

    /**
     * Returns null when the wifi-state permission check fails or when the WifiManager in primary
     * is null.
     */
    fun getDhcpInfo(): DhcpInfo? {
        val dhcpInfo: DhcpInfo? = null
        val permissionChecker = secondary as g0

        if (!permissionChecker.f("android.permission.ACCESS_WIFI_STATE")) {
            return dhcpInfo
        }

        return (primary as WifiManager?)?.dhcpInfo
    }

    /**
     * Each of these getters calls getDhcpInfo again, so reading several fields queries the
     * WifiManager repeatedly and may mix values from different moments.
     */
    fun getDns1(): Int? = getDhcpInfo()?.dns1

    fun getDns2(): Int? = getDhcpInfo()?.dns2

    fun getGateway(): Int? = getDhcpInfo()?.gateway

    fun getIpAddress(): Int? = getDhcpInfo()?.ipAddress

    fun getLeaseDuration(): Int? = getDhcpInfo()?.leaseDuration

    fun getNetmask(): Int? = getDhcpInfo()?.netmask

    fun getServerAddress(): Int? = getDhcpInfo()?.serverAddress

    /**
     * Serializes the entry under the same JSON keys that readInstallation reads back, then writes
     * it to a temp file and renames it to the persistence file.
     */
    fun saveInstallation(entry: com.google.firebase.installations.local.b) {
        try {
            val obj = JSONObject()
            obj.put("", entry.a)
            obj.put("Status", f.g(entry.b))
            obj.put("AuthToken", entry.c)
            obj.put("RefreshToken", entry.d)
            obj.put("TokenCreationEpochInSecs", entry.f_3)
            obj.put("ExpiresInSecs", entry.e)
            obj.put("FisError", entry.g)

            val app = secondary as g

            app.a()

            // The temp file is created in filesDir, the directory that holds the persistence file.
            // The rename therefore stays on one filesystem, and readers see either the old file or
            // the complete new one, never a half-written file.
            val file =
                File.createTempFile("PersistedInstallation", "tmp", app.a_4.filesDir)
            val stream = FileOutputStream(file)
            stream.write(obj.toString().toByteArray(charset("UTF-8")))
            stream.close()

            // A failed rename is turned into an IOException, which the catch below absorbs. The
            // call then returns normally without the data having been persisted.
            if (!file.renameTo(getPersistenceFile())) {
                throw IOException("unable to rename the tmpfile to PersistedInstallation")
            }
        } catch (@Suppress("unused") e: JSONException) {
        } catch (@Suppress("unused") e: IOException) {
        }
    }

    /**
     * Reads the persistence file in 16 KiB chunks. A missing file or invalid JSON becomes an empty
     * object, so the optional getters below fall back to their defaults.
     */
    fun readInstallation(): com.google.firebase.installations.local.b {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffer = ByteArray(16384)

        val obj =
            try {
                FileInputStream(getPersistenceFile()).use { inputStream ->
                    while (true) {
                        val read = inputStream.read(buffer, 0, 16384)
                        if (read < 0) break
                        byteArrayOutputStream.write(buffer, 0, read)
                    }
                    JSONObject(byteArrayOutputStream.toString())
                }
            } catch (@Suppress("unused") e: IOException) {
                JSONObject()
            } catch (@Suppress("unused") e: JSONException) {
                JSONObject()
            }

        // With an empty object, Status defaults to 0 before the lookup. Any lookup result of 0 is
        // rejected as a NullPointerException.
        val registrationStatus = f.h(5)[obj.optInt("Status", 0)]
        if (registrationStatus == 0) {
            throw NullPointerException("Null registrationStatus")
        }
        val missingProperties = if (registrationStatus == 0) " registrationStatus" else ""
        if (!missingProperties.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + missingProperties)
        }

        return com.google.firebase.installations.local.b(
            obj.optString("", null),
            registrationStatus,
            obj.optString("AuthToken", null), // authToken
            obj.optString("RefreshToken", null), // refreshToken
            obj.optLong("ExpiresInSecs", 0L), // expiresIn
            obj.optLong("TokenCreationEpochInSecs", 0L), // tokenCreationEpochInSecs
            obj.optString("FisError", null),
        )
    }

    /**
     * The ID is cached under DEVICE_ID_TIME in the store held in primary, so after the first call
     * every later call returns the same value. An empty stored string counts as missing.
     */
    fun generateDeviceId(): String {
        val store = primary as a
        var deviceId: String? = store.getString("DEVICE_ID_TIME", null)
        if (deviceId == null || deviceId.isEmpty()) {
            val timestamp = System.currentTimeMillis()
            val suffix = StringBuilder(8)
            // nextInt(62) gives an index from 0 to 61, covering the 62-character alphabet. A
            // timestamp of 12345 with suffix a9ZkQ2bX therefore yields "12345_a9ZkQ2bX".
            for (index in 0 until 8) {
                suffix.append(
                    "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz"[RandomUtils.random.nextInt(62)],
                )
            }
            deviceId = "${timestamp}_$suffix"
            store.putValue("DEVICE_ID_TIME", deviceId)
            return deviceId
        }
        return deviceId
    }

    /**
     * Expects the layout made by acquireCrossProcessLock: the channel in primary and the lock in
     * secondary. The lock is released before its channel is closed, and errors are logged instead
     * of thrown.
     */
    fun releaseLock() {
        try {
            (secondary as FileLock).release()
            (primary as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    /**
     * TrafficStats tags belong to the calling thread, so callers pass Thread.currentThread(), as
     * fetchWithRetry does. The map key must match for clearThreadStatsTag to find the saved tag.
     */
    fun tagThread(thread: Thread) {
        if ((primary as h).f()) {
            synchronized(secondary as HashMap<*, *>) {
                // Remember the thread's previous tag so it can be restored afterwards
                val previousTag = TrafficStats.getAndSetThreadStatsTag(112233)
                (secondary as HashMap<Long, Int>)[thread.id] = previousTag
            }
        }
    }

    /**
     * Restores the tag saved by tagThread for this thread and drops the entry. If no entry exists,
     * the current tag is left unchanged.
     */
    fun clearThreadStatsTag(thread: Thread) {
        if ((primary as h).f()) {
            synchronized(secondary as HashMap<*, *>) {
                val threadId = thread.id
                val tag = (secondary as HashMap<Long, Int?>)[threadId]
                if (tag != null) {
                    TrafficStats.setThreadStatsTag(tag)
                    (secondary as HashMap<Long, Int?>).remove(threadId)
                }
            }
        }
    }

    /**
     * The SdkExceptionHandler in primary is installed only when exceptionHandlerMode equals 2. The
     * thread is returned unstarted, so the caller must call start.
     */
    fun createHandlerThread(name: String): HandlerThread {
        val handlerThread = HandlerThread(name)
        if (((secondary as ConfigHolder).config as SdkConfig).measurementConfig.settings.exceptionHandlerMode == 2) {
            handlerThread.uncaughtExceptionHandler = primary as SdkExceptionHandler
        }
        return handlerThread
    }

    /**
     * The result combines the raw state.state with three fields read from the c in secondary right
     * after j is called with the state and the configured serviceStateConfig. The Int? casts allow
     * each of these fields to be null.
     */
    fun buildCellState(state: ServiceState): ServiceStateInfo {
        val stateConfig =
            ((primary as ConfigHolder)
                .config as SdkConfig)
                .measurementConfig.settings.serviceStateConfig
        val stateParser = (secondary as c)
        stateParser.j(state, stateConfig)
        return ServiceStateInfo(
            state.state,
            stateParser.f_3 as Int?,
            stateParser.d_3 as Int?,
            stateParser.g_3 as Int?,
        )
    }

    /**
     * First posts a TelephonyCallbackTask to the executor of every monitor that has a callback. It
     * then resets the ServiceStateCollector in primary and, when telephony listeners are enabled,
     * re-registers it everywhere.
     */
    fun applyConfig(config: SdkConfig) {
        Objects.toString(config)
        val listenersEnabled = config.measurementConfig.settings.telephonyListenersEnabled
        val monitors = secondary as LinkedHashMap<*, *>

        for ((_, value) in monitors) {
            if ((value as SimTelephonyMonitor).callback != null) {
                val task = TelephonyCallbackTask(false, value)
                val executor = value.executor
                executor.execute(task)
                // The second task is posted to the same executor, so it runs after the
                // TelephonyCallbackTask whenever that executor runs tasks in order.
                if (value.deviceSdk.k()) {
                    executor.execute { com.google.accompanist.drawablepainter.a(value, 1).invoke() }
                }
            }
        }
        val collector = primary as ServiceStateCollector
        collector.reset()
        // When listeners are disabled, the collector stays reset and is not registered with the
        // registry or the monitor.
        if (listenersEnabled) {
            // This flag comes from the collector's own ConfigHolder, not from the config argument,
            // so it reflects whatever that holder currently contains.
            if ((collector.configHolder.config as SdkConfig).measurementConfig.settings.serviceStateEnabled) {
                val monitor = collector.telephonyMonitor

                val stateInfo =
                    monitor?.let {
                        val serviceState = it.serviceState
                        serviceState?.let { collector.cellStateHelper.buildCellState(it) }
                    }

                collector.serviceStateInfo = stateInfo
            }
            collector.startCollecting()

            val registry = collector.listenerRegistry

            registry.addStateListener(collector)
            registry.addCellListener(collector)

            collector.telephonyMonitor?.addListener(collector)

            val monitor = collector.telephonyMonitor

            if (monitor != null) {
                // The contains check under the list's lock stops repeated applyConfig calls from
                // adding the collector twice.
                synchronized(monitor.serviceStateListeners) {
                    if (!monitor.serviceStateListeners.contains(collector)) {
                        monitor.serviceStateListeners.add(collector)
                    }
                }
            }

            // isStarted is set only after every registration above has finished.
            collector.isStarted = true
        }
    }

    /**
     * Reads the whole body in 1024-byte chunks until read returns -1. On success it closes the
     * stream and disconnects, and the caller receives the complete body.
     */
    @Throws(IOException::class)
    fun readResponse(connection: HttpURLConnection): ByteArrayOutputStream {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val buffered = BufferedInputStream(connection.inputStream)

        var read: Int
        try {
            buffered.available()
            val byteArray = ByteArray(1024)

            do {
                read = buffered.read(byteArray)

                if (read > 0) {
                    byteArrayOutputStream.write(byteArray, 0, read)
                }

                val listener = secondary as com.smaato.sdk.core.remoteconfig.publisher.b?

                if (listener != null) {
                    byteArrayOutputStream.size()
                }
            } while (read != -1)
        } catch (e: Throwable) {
            try {
                throw e
            } finally {
                u0.j(buffered, e)
            }
        }

        buffered.close()
        connection.disconnect()

        return byteArrayOutputStream
    }

    /**
     * Performs a GET and reports exactly one outcome to the listener in secondary, if there is
     * one: the body, NOT_MODIFIED, NETWORK_ERROR or FetchFailure. Exceptions thrown by the
     * listener inside the try are classified like fetch errors.
     */
    fun fetchWithRetry(
        url: String,
        headers: HashMap<*, *>,
        attempt: Int,
    ) {
        val helper = primary as a
        try {
            try {
                // The thread is tagged through the helper instance in primary, and the finally
                // block below asks that same helper to clear the tag on every exit path.
                helper.tagThread(Thread.currentThread())
                val connection = createConnection(url, headers)
                // HTTP 304 means Not Modified, so no body is read and only the NOT_MODIFIED marker
                // is reported.
                if (connection.responseCode != 304) {
                    val outputstream = readResponse(connection)
                    (secondary as com.smaato.sdk.core.remoteconfig.publisher.b?)?.g0(
                        FetchSuccess(
                            outputstream.toByteArray(),
                            connection.headerFields,
                        ),
                    )
                } else {
                    (secondary as com.smaato.sdk.core.remoteconfig.publisher.b?)?.g0(FetchResult.NOT_MODIFIED)
                }
            } catch (e: Exception) {
                // ConnectException is itself a SocketException. All four types count as transient
                // and lead to a retry.
                val isConnectionError = e is SocketException || e is SocketTimeoutException ||
                        e is SSLException || e is ConnectException
                val networkError = FetchResult.NETWORK_ERROR
                when {
                    isConnectionError -> {
                        // Retries recurse until attempt equals 3. Starting from 1 with timeouts
                        // every time, attempts 1 and 2 retry, and attempt 3 reports NETWORK_ERROR
                        // after three requests in total.
                        if (attempt == 3) {
                            (secondary as com.smaato.sdk.core.remoteconfig.publisher.b?)?.g0(networkError)
                        } else {
                            fetchWithRetry(url, headers, attempt + 1)
                        }
                    }
                    // DNS and routing failures are reported as NETWORK_ERROR at once, without a
                    // retry.
                    e is UnknownHostException || e is NoRouteToHostException -> {
                        (secondary as com.smaato.sdk.core.remoteconfig.publisher.b?)?.g0(
                            networkError,
                        )
                    }
                    else -> {
                        (secondary as com.smaato.sdk.core.remoteconfig.publisher.b?)?.g0(
                            FetchFailure(
                                e,
                                2,
                            ),
                        )
                    }
                }
            }
        } finally {
            helper.clearThreadStatsTag(Thread.currentThread())
        }
    }

    /**
     * Turns a JSON document of the form {"content":{"config":{...}, ...}} into an SdkConfig. Every
     * error is returned as ConfigResultFailure instead of being thrown.
     */
    fun parseConfig(text: String): ConfigResult {
        // When o.f0 accepts the text, a failure is returned without any attempt to parse.
        if (o.f0(text)) {
            return ConfigResultFailure(IllegalArgumentException("Cannot construct config from blank string"))
        }

        return try {
            val json = JSONObject(text)
            val jsonContent = json.getJSONObject("content")

            val jsonConfig = jsonContent.getJSONObject("config")

            val defaults = MeasurementConfigDefaults.create()

            val taskSettings = TaskSettings(TaskOptions(), TaskLists.EMPTY, true)

            // The measurement settings are parsed against fresh defaults. The task settings are
            // then parsed by the b in secondary, starting from an empty TaskSettings and a default
            // Schedule.
            val measurementConfig = (primary as MeasurementConfigParser).parse(jsonConfig, defaults, true)

            val schedule = Schedule(0, 0, ScheduleType.DEFAULT)

            val parsedTaskSettings =
                (secondary as com.smaato.sdk.core.remoteconfig.publisher.b).b0(
                    jsonConfig,
                    taskSettings,
                    measurementConfig,
                    schedule,
                )

            // lastModifiedAt, metaId, config_id and config_hash are required, and a missing one
            // throws JSONException, which becomes a failure. cohort_id is optional, and optString
            // gives "" when it is absent.
            val sdkConfig =
                SdkConfig(
                    jsonContent.getString("lastModifiedAt"),
                    jsonContent.getInt("metaId"),
                    jsonContent.getInt("config_id"),
                    jsonContent.getString("config_hash"),
                    jsonContent.optString("cohort_id"),
                    measurementConfig,
                    parsedTaskSettings,
                )
            ConfigResultSuccess(sdkConfig)
        } catch (e: Exception) {
            ConfigResultFailure(e)
        }
    }

    /**
     * Returns fallback when obj is null, when "tests" is missing, or when any element is not an
     * object. A partial list is never returned in these cases.
     */
    fun parseTests(
        obj: JSONObject?,
        fallback: TestsConfig,
    ): TestsConfig {
        obj?.let {
            try {
                val mapper = (primary as TestJsonMapper)
                val array = it.getJSONArray("tests")
                val arrayList = ArrayList<TestDefinition>()
                val length = array.length()
                for (index in 0 until length) {
                    // Elements the mapper turns into null are skipped. For example, three entries
                    // with one unmappable entry give a TestsConfig of two.
                    mapper.fromJson(array.getJSONObject(index))?.let { test -> arrayList.add(test) }
                }
                return TestsConfig(
                    arrayList,
                )
            } catch (
                @Suppress("unused") e: JSONException,
            ) {
                it.toString()
                return fallback
            }
        }
        return fallback
    }

    /**
     * Produces the {"tests":[...]} shape that parseTests reads. On a JSONException the partly
     * built array is dropped and the fallback JSON from secondary is returned.
     */
    fun toJson(testsConfig: TestsConfig): JSONObject {
        try {
            val mapper = (primary as TestJsonMapper)
            val tests = testsConfig.tests
            val testsArray = JSONArray()
            for (test in tests) {
                testsArray.put(mapper.toJson(test))
            }
            val obj = JSONObject()
            obj.put("tests", testsArray)
            return obj
        } catch (
            @Suppress("unused") e: JSONException,
        ) {
            return ConfigResult.toFallbackJson(secondary as i)
        }
    }

    /**
     * Builds one rollout assignment per entry in the metadata array, filling each parameter value
     * from the active config in primary, then the default config in secondary, then "". Any
     * JSONException outside the value lookups becomes FirebaseRemoteConfigClientException.
     */
    @Throws(FirebaseRemoteConfigClientException::class)
    fun parseRollouts(d: com.google.firebase.remoteconfig.internal.d): com.google.firebase.remoteconfig.interop.rollouts.d {
        val rolloutAssignments = d.g
        val templateVersion = d.f
        val set = HashSet<com.google.firebase.remoteconfig.interop.rollouts.e>()
        var index = 0
        try {
            while (index < rolloutAssignments.length()) {
                val rollout = rolloutAssignments.getJSONObject(index)
                val rolloutId = rollout.getString("rolloutId")
                val parameterKeys = rollout.getJSONArray("affectedParameterKeys")
                if (parameterKeys.length() > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        String.format(
                            "Rollout has multiple affected parameter keys." +
                                    "Only the first key will be included in RolloutsState. rolloutId: " +
                                    "%s, affectedParameterKeys: %s",
                            rolloutId,
                            parameterKeys,
                        ),
                    )
                }
                // Only the first affected key is used. An empty key array yields "" through
                // optString.
                val parameterKey =
                    parameterKeys.optString(0, "")
                val activeConfig =
                    (primary as com.google.firebase.remoteconfig.internal.c).c()
                var defaultValue: String? = null
                var parameterValue: String?
                try {
                    // A null active config, a missing key or a JSONException all leave
                    // parameterValue null, which moves the lookup to the defaults.
                    parameterValue =
                        activeConfig?.b?.getString(parameterKey)
                } catch (@Suppress("unused") e: JSONException) {
                    parameterValue = null
                }
                // For example, if the active config lacks the key but the defaults have "blue",
                // the value is "blue". If neither has it, the value is "".
                if (parameterValue == null) {
                    val defaultConfig =
                        (secondary as com.google.firebase.remoteconfig.internal.c).c()
                    try {
                        defaultValue =
                            defaultConfig?.b?.getString(parameterKey)
                    } catch (@Suppress("unused") e: JSONException) {
                    }
                    if (defaultValue == null) {
                        defaultValue = ""
                    }
                    parameterValue = defaultValue
                }
                val builder =
                    com.google.firebase.remoteconfig.interop.rollouts.b()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.a_4 = rolloutId
                val variantId = rollout.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.b = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.c = parameterKey
                builder.d = parameterValue
                builder.e = templateVersion
                builder.f = (builder.f.toInt() or 1).toByte()
                // The assignments go into a HashSet, so entries that compare equal are stored
                // once.
                set.add(builder.a())
                index++
            }
            return com.google.firebase.remoteconfig.interop.rollouts.d(
                set,
            )
        } catch (e: JSONException) {
            throw FirebaseRemoteConfigClientException(
                "Exception parsing rollouts metadata to create RolloutsState.",
                e,
            )
        }
    }

    /**
     * Returns a library version only when p0.K accepts the player's class name and the player is
     * the EXOPLAYER or MEDIA3 constant. Every other case returns null.
     */
    fun getVersionForPlayer(player: PlayerType): String? {
        if (p0.K(player.getClassName())) {
            if (player == ExoPlayerType.EXOPLAYER) {
                return com.google.firebase.crashlytics.internal.settings.a.o()
            } else if (player == Media3PlayerType.MEDIA3) {
                return com.google.android.exoplayer2.text.dvb.h.getMediaLibVersion()
            }
        }
        return null
    }

    /**
     * Lazily caches the file in primary using a check, a lock on this, and a second check, so
     * concurrent first callers build it only once. The name combines PersistedInstallation with
     * d() from the g in secondary.
     */
    fun getPersistenceFile(): File? {
        if (primary as File? == null) {
            synchronized(this) {
                if (primary as File? == null) {
                    val app = secondary as g
                    app.a()
                    primary =
                        File(
                            app.a_4.filesDir,
                            "PersistedInstallation" + ("." + (secondary as g).d()) + ".json",
                        )
                }
                return primary as File?
            }
        }
        return primary as File?
    }

    /**
     * Builds an AES key from the embedded material and then decrypts the Base64 input with
     * decrypt. Flag 2 is NO_WRAP, so the input must not contain line breaks.
     */
    fun decodeSecret(encoded: String): String {
        // The key material interleaves two halves that are XOR-ed together to recover the AES key
        val bytesDecoded = Base64.decode("", 2)
        val length = bytesDecoded.size / 2
        val half1 = ByteArray(length)
        val half2 = ByteArray(length)
        // Worked example: the bytes 12 34 56 78 give half1 = 12 56 and half2 = 34 78, which XOR to
        // 26 2E. With an odd byte count the last byte is ignored.
        for (index in 0 until length) {
            val sourceIndex = index * 2
            half1[index] = bytesDecoded[sourceIndex]
            half2[index] = bytesDecoded[sourceIndex + 1]
        }
        val result =
            if (length == 0 || length == 0) {
                ByteArray(0)
            } else {
                val byteArray = ByteArray(length)
                for (index in 0 until length) {
                    byteArray[index] = (half1[index] xor half2[index % length])
                }
                byteArray
            }
        // The XOR result is itself Base64 text, which is decoded again to obtain the raw key
        // bytes.
        val key = String(result, Charsets.UTF_8)

        val keyBytes = Base64.decode(key, 2)
        val decrypted = decrypt(keyBytes, Base64.decode(encoded, 2))

        return String(decrypted, Charsets.UTF_8)
    }

    companion object {
        @JvmStatic
        fun acquireCrossProcessLock(context: Context): a? {
            var lock: FileLock? = null
            var channel: FileChannel? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                @Suppress("UNUSED_VALUE")
                channel =
                    RandomAccessFile(
                        file,
                        "",
                    ).channel
                @Suppress("UNUSED_VALUE")
                lock = channel.lock()
                return a(channel, lock)
            } catch (e: IOException) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            } catch (e: Error) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            } catch (e: OverlappingFileLockException) {
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
            }
            // This cleanup runs only on failure, because success returns from inside the try.
            // Whatever was opened before the error is released and closed, and null is returned.
            if (lock != null) {
                try {
                    lock.release()
                } catch (
                    @Suppress("unused") e: IOException,
                ) {
                }
            }
            if (channel != null) {
                try {
                    channel.close()
                } catch (@Suppress("unused") e: IOException) {
                }
            }
            return null
        }

        // A random block is prepended so that the first ciphertext block serves as the IV on decryption
        @JvmStatic
        @Throws(
            InvalidKeyException::class,
            NoSuchAlgorithmException::class,
            BadPaddingException::class,
            IllegalBlockSizeException::class,
            NoSuchPaddingException::class,
        )
        /**
         * Mode 1 is ENCRYPT_MODE, and the cipher chooses its own IV from secureRandom. For
         * example, 20 plaintext bytes plus the 16-byte prefix make 36 bytes, which padding rounds
         * up to a 48-byte result.
         */
        fun encrypt(
            key: ByteArray,
            plaintext: ByteArray,
        ): ByteArray {
            val prefix = ByteArray(16)
            val secureRandom = SecureRandom()
            secureRandom.nextBytes(prefix)
            val secretKeySpec = SecretKeySpec(key, "AES/CBC/PKCS7Padding")
            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
            cipher.init(1, secretKeySpec, secureRandom)
            val input = ByteArray(16 + plaintext.size)
            System.arraycopy(prefix, 0, input, 0, 16)
            System.arraycopy(plaintext, 0, input, 16, plaintext.size)
            return cipher.doFinal(input)
        }

        @JvmStatic
        fun decrypt(
            key: ByteArray,
            data: ByteArray,
        ): ByteArray {
            val iv = m.K(0, 16, data)

            val ciphertext = m.K(16, data.size, data)

            val ivParameterSpec = IvParameterSpec(iv)

            // AES accepts only 16, 24 or 32-byte keys. Any other length fails in init with
            // InvalidKeyException.
            val secretKeySpec = SecretKeySpec(key, "AES")

            val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

            cipher.init(2, secretKeySpec, ivParameterSpec)

            return cipher.doFinal(ciphertext)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createConnection(
            location: String,
            hashMap: HashMap<*, *>,
        ): HttpURLConnection {
            val url = URL(location)
            val urlConnection = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            val httpsUrlConnection =
                if (v.O(
                        location,
                        "https",
                        true,
                    )
                ) {
                    urlConnection as HttpsURLConnection
                } else {
                    urlConnection as HttpURLConnection
                }

            httpsUrlConnection.requestMethod = "GET"
            // Long 60-second limits are used here. With three attempts, a slow host can hold
            // fetchWithRetry for several minutes.
            httpsUrlConnection.connectTimeout = 60000
            httpsUrlConnection.readTimeout = 60000
            // Each header key and value is cast to String?, so a map holding other types throws
            // ClassCastException before connecting.
            for (entry in hashMap.entries) {
                httpsUrlConnection.setRequestProperty(entry.key as String?, entry.value as String?)
            }

            httpsUrlConnection.connect()

            return httpsUrlConnection
        }
    }
}
