// Stand-ins for internals of the MibeFen ad-quality SDK (obfuscated p.haeg.w, not served) that its
// LtvEndpoint names: g5 = a report endpoint (URL q() and body getPostData()); h.a.d() = the SDK's
// remote settings, which answer the defaults the caller gives (no remote config here); ap = the body
// envelope, which adds no device entries (the SDK's device collector is not in this build).
package p.haeg.w

import com.mibefen.sdk.engine.AdSdk
import org.json.JSONObject

abstract class g5<T> {
    abstract fun q(): String

    abstract fun getPostData(): JSONObject
}

class h private constructor() {
    fun d(): Settings = Settings

    object Settings {
        fun a(key: String, default: String): String = default
    }

    companion object {
        @JvmField val a = h()
    }
}

class ap(private val placement: String?, private val sdk: AdSdk?) {
    fun a(withDevice: Boolean, withApp: Boolean, withUser: Boolean, format: String, body: JSONObject): JSONObject = body
}
