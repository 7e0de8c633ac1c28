// Stand-in for Moloco SDK internals (ads SDK, not served): the bid token result types.
package com.moloco.sdk.internal.services.bidtoken

/** A bid token: the token, its public key and its config. */
class l(@JvmField val token: String, @JvmField val publicKey: String, @JvmField val config: Any)

/** A bid token config with its value. */
class f(@JvmField val value: Any?)

/** The default bid token config (a). */
class e private constructor() {
    companion object {
        @JvmField val a = e()
    }
}
