// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.internal

import com.moloco.sdk.internal.ortb.model.Z

/** Render options of a config: a the default config, b(config, banner) its options, d(config, banner) its timing. */
object j {
    @JvmField
    val a: Lazy<Any?> = lazy { Z(null) }

    @JvmStatic
    fun b(config: Z, banner: Boolean): Any? = config.g

    @JvmStatic
    fun d(config: Z, banner: Boolean): Any? = banner
}
