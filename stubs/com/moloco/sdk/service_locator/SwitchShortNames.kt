// Stand-in: Moloco SDK internals under R8 names (the Moloco SDK is not part of this build; its ads load nothing). Called members only.
package com.moloco.sdk.service_locator

/** The located ad environment: a() (none in this build). */
object h {
    @JvmStatic
    fun a(): Any? = null
}

/** The located persistent transport: b() (none in this build). */
object j {
    @JvmStatic
    fun b(): Any? = null
}
