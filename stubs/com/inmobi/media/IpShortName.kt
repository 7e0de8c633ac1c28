// Stand-in: an InMobi SDK internal under its R8 name (the InMobi SDK is not part of this build).
package com.inmobi.media

import android.util.Log

/** A merged listener lambda (kind 18: a Moloco privacy button was drawn): it only logs. */
class ip(@JvmField val owner: Any?, @JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        Log.d("InMobiStandIn", "listener kind $kind: $value")
        return Unit
    }
}
