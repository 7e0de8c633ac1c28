package com.cyleren

import android.content.Context
import android.location.LocationManager
import android.media.AudioManager
import android.os.Build
import android.telephony.TelephonyManager
import java.util.concurrent.Executor
import java.util.concurrent.Executors

// The measurement SDK's trigger kit under the short names the optimizer gave it: the event kinds
// each trigger source reports, the sources, and the graph (q2) that builds and caches them for the
// trigger factory (dagger.internal.b h/i). q9 is TriggerEvent and x2 is AppLifecycleTrigger.

typealias q9 = TriggerEvent
typealias x2 = AppLifecycleTrigger

/** A trigger: one event kind watched on one source. */
interface p8

/** A trigger on one event kind of a source. */
class Z6(val type: Any?, val source: Any?) : p8

/** A Wi-Fi trigger; ssidMatcher limits "connected to SSID" to the configured networks. */
class o7(val type: y7, val source: h0?, val ssidMatcher: com.explorestack.protobuf.adcom.g?) : p8

/** An app-lifecycle trigger: 0 any change, 1 to background, 2 to foreground. */
class i(val source: x2?, val kind: Int) : p8

/** A trigger on a broadcast or rate source; the Byte form is a second constructor of the same trigger. */
class v(val type: Any?, val source: Any?) : p8 {
    constructor(source: B2) : this(null, source)
    constructor(source: B2, marker: Byte) : this(null, source)
}

/** Connectivity source: kind 0 cellular, 1 Wi-Fi. */
class h0(val context: Context, val executor: Executor, val kind: Int)

/** A source reading one platform service (Wi-Fi radio, location accuracy, call state). */
class F(val service: Any?, val executor: Any? = null)

/** Device broadcast source: 0 boot completed, 1 shutdown, 2 Wi-Fi scan results, 3 screen on/off. */
class B2(val kind: Int)

/** Location-settings source. */
class g6(val settings: Any?)

/** Audio (call) state source. */
class j3(val audioManager: AudioManager?, val sdk: androidx.constraintlayout.core.parser.h, val executor: Executor)

/** Location source telling when the location got better. */
class t5(val locationManager: LocationManager?, val settings: Any?)

/** Location source telling when the last location expired. */
class k5(val locationManager: LocationManager?, val settings: Any?)

/** Cellular network type source. */
class U6(val telephonyManager: TelephonyManager?, val context: Context)

/** Service-state source through TelephonyCallback (API 24+ path). */
class S5(val context: Context, val executor: Executor, val callbackExecutor: Executor)

/** Service-state source through PhoneStateListener. */
class r4(val context: Context, val executor: Executor, val appContext: Context)

/** Data-rate source over a byte counter. */
class u0(val counter: ByteCountSource, val executor: Executor)

/** Data transmission source. */
class c5(val context: Context)

/** A load's timing as the SDK reads it. */
interface C4 {
    fun a_6(): u3
    fun b(): Long
    fun c(): Long
    fun d(): Long
}

/** The uri a load read. */
class u3(val uri: Any?)

/** Keys of a job's result map. */
enum class J2 { JOB_RESULT }

/** A stored condition: a = the key, b = the operator ("=", "!=", "<", ">", "contained", "in"), c = the expected value. */
class T0(val a: String?, val b: String?, val c: Any?)

enum class W0 { CONNECTED, DISCONNECTED }
enum class T8 { ON, OFF }
enum class V3 { CONNECTED, DISCONNECTED }
enum class N { LOW, OK }
enum class R4 { SCREEN_ON, SCREEN_OFF }
enum class y7 { CONNECTED, CONNECTED_TO_SSID, DISCONNECTED }
enum class G6 { LOCATION_HAS_IMPROVED, LOCATION_EXPIRED }
enum class e6 { LOCATION_ENABLED_MANDATORY, LOCATION_ENABLED_OPTIONAL, LOCATION_DISABLED_MANDATORY, LOCATION_DISABLED_OPTIONAL }
enum class P3 { WIFI_SCAN_AVAILABLE }

enum class e2(private val trigger: q9) {
    ON_CALL(q9.CALL_STARTED), NOT_ON_CALL(q9.CALL_ENDED),
    ON_TELEPHONY_CALL(q9.TELEPHONY_CALL_STARTED), NOT_ON_TELEPHONY_CALL(q9.TELEPHONY_CALL_ENDED),
    ON_VOIP_CALL(q9.VOIP_CALL_STARTED), NOT_ON_VOIP_CALL(q9.VOIP_CALL_ENDED);

    fun d(): q9 = trigger
}

enum class H0(private val trigger: q9) {
    EXCELLENT(q9.LOCATION_ACCURACY_EXCELLENT), GOOD(q9.LOCATION_ACCURACY_GOOD),
    MODERATE(q9.LOCATION_ACCURACY_MODERATE), POOR(q9.LOCATION_ACCURACY_POOR),
    UNKNOWN(q9.LOCATION_ACCURACY_UNKNOWN);

    fun g(): q9 = trigger
}

enum class h7(private val trigger: q9) {
    GPRS(q9.CELL_NETWORK_GPRS), EDGE(q9.CELL_NETWORK_EDGE), UMTS(q9.CELL_NETWORK_UMTS),
    HSPA(q9.CELL_NETWORK_HSPA), HSPAP(q9.CELL_NETWORK_HSPAP), LTE(q9.CELL_NETWORK_LTE),
    LTE_CA(q9.CELL_NETWORK_LTE_CA), NR_NSA(q9.CELL_NETWORK_NR_NSA), NR_SA(q9.CELL_NETWORK_NR_SA),
    CDMA(q9.CELL_NETWORK_CDMA), EVDO(q9.CELL_NETWORK_EVDO), IWLAN(q9.CELL_NETWORK_IWLAN),
    UNKNOWN(q9.CELL_NETWORK_UNKNOWN);

    fun d(): q9 = trigger
}

enum class k2(private val trigger: q9) {
    IDLE(q9.CALL_STATE_IDLE), RINGING(q9.CALL_STATE_RINGING), OFFHOOK(q9.CALL_STATE_OFFHOOK),
    STARTED(q9.CALL_STATE_STARTED), ENDED(q9.CALL_STATE_ENDED);

    fun d(): q9 = trigger
}

enum class Y5(private val trigger: q9) {
    IN_SERVICE(q9.SERVICE_STATE_IN_SERVICE), OUT_OF_SERVICE(q9.SERVICE_STATE_OUT_OF_SERVICE);

    fun d(): q9 = trigger
}

enum class Q1(private val trigger: q9) {
    EXCEEDED(q9.DATA_RATE_EXCEEDED);

    fun d(): q9 = trigger
}

enum class m5(private val trigger: q9) {
    STARTED(q9.DATA_TRANSMISSION_STARTED), STOPPED(q9.DATA_TRANSMISSION_STOPPED);

    fun d(): q9 = trigger
}

/** The SDK's trigger graph: builds each trigger source once; the var fields are its caches. */
class q2(val a_4: Context) {
    var h: androidx.lifecycle.j? = null
    var w1: g6? = null
    var t4: com.explorestack.protobuf.adcom.g? = null
    var R0: F? = null
    var V0: B2? = null
    var X0: B2? = null
    var m4: B2? = null
    var b1: j3? = null
    var j1: AudioManager? = null
    var x1: t5? = null
    var y1: k5? = null
    var P0: F? = null
    var Q0: U6? = null
    var c1_2: F? = null
    var W3: u0? = null
    var S0: h0? = null
    val e5: Lazy<c5> = lazy { c5(C()) }
    private val executor: Executor = Executors.newSingleThreadExecutor()
    private var power: DevicePowerTrigger? = null
    private var battery: DevicePowerTrigger? = null
    private var screen: B2? = null

    fun C(): Context = a_4.applicationContext
    fun A(): Executor = executor
    fun c(): Executor = executor
    fun y(): Executor = executor
    fun A0(): androidx.constraintlayout.core.parser.h = androidx.constraintlayout.core.parser.h(Build.VERSION.SDK_INT)
    fun I(): DevicePowerTrigger = power ?: DevicePowerTrigger(C(), 1).also { power = it }
    fun L(): DevicePowerTrigger = battery ?: DevicePowerTrigger(C(), 0).also { battery = it }
    fun U(): B2 = screen ?: B2(3).also { screen = it }
    fun u(): LocationManager? = t()
    fun t(): LocationManager? = a_4.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    fun v(): android.content.SharedPreferences = a_4.getSharedPreferences("trigger_settings", Context.MODE_PRIVATE)
    fun n0(): LocationManager? = t()
    fun z0(): Telephony = Telephony(a_4)
    fun X(): ByteCountSource = ByteCountSource.OS_TRAFFIC

    companion object {
        /** The shared app-lifecycle source, made once. */
        var W0: x2? = null

        /** The shared cellular connectivity source, made once. */
        var T0: h0? = null

        /** The shared service-state source (S5 or r4), chosen once. */
        var V3: Any? = null
    }

    class Telephony(private val context: Context) {
        fun b(): TelephonyManager? = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
    }
}
