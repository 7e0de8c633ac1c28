// Stand-in: InMobi SDK internals under R8 names (the InMobi SDK is not part of this build; its ads load nothing).
// Each static a(..) is one of the SDK's internal callback bodies; here it only logs. Called members only.
package com.inmobi.media

import android.content.Context
import android.util.Log
import android.view.View
import org.json.JSONObject

private const val TAG = "InMobiStandIn"

private fun skipped(what: String): Any? {
    Log.d(TAG, "InMobi SDK is not part of this build: $what skipped")
    return Unit
}

class I2
class m4
class Ff
class ci
class gk
class zo
class u5
class sn
class k

class La { companion object { @JvmStatic fun a(owner: La, event: I2): Any? = skipped("La event") } }
class Q5 { companion object { @JvmStatic fun a(owner: Q5, json: JSONObject): Any? = skipped("Q5 config") } }
class V5 { companion object { @JvmStatic fun a(owner: V5, json: JSONObject): Any? = skipped("V5 config") } }
class Bh { companion object { @JvmStatic fun a(set: Set<Nothing>, item: m4): Any? = skipped("Bh item") } }
class A0 { companion object { @JvmStatic fun b(owner: A0): Any? = skipped("A0 task") } }
class Ed { companion object { @JvmStatic fun a(owner: Ed): Any? = skipped("Ed task") } }
class Ic { companion object { @JvmStatic fun a(owner: Ic): Any? = skipped("Ic task") } }
class va { companion object { @JvmStatic fun a(owner: va, source: Ff, event: ci): Any? = skipped("va event") } }
class Ao { companion object { @JvmStatic fun a(view: View, item: zo): Any? = skipped("Ao view") } }
class tn { companion object { @JvmStatic fun a(view: View, item: sn): Any? = skipped("tn view") } }
class c { companion object { @JvmStatic fun a(owner: c, item: u5): Any? = skipped("c item") } }
class q { companion object { @JvmStatic fun a(context: Context, item: k): Any? = skipped("q item") } }

/** The native-ad event relay: a(owner, value, ad) passes one event of the ad on. */
class Hc {
    companion object {
        @JvmStatic fun a(owner: Hc, info: com.inmobi.ads.AdMetaInfo, ad: com.inmobi.ads.InMobiNative): Any? = skipped("native ad loaded")
        @JvmStatic fun a(owner: Hc, status: com.inmobi.ads.InMobiAdRequestStatus, ad: com.inmobi.ads.InMobiNative): Any? = skipped("native ad failed")
        @JvmStatic fun a(owner: Hc, event: gk, ad: com.inmobi.ads.InMobiNative): Any? = skipped("native ad event")
    }
}
