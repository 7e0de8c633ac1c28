// Stand-in for the Moloco SDK (not served): its service-locator entry points. Ads load nothing, so
// the components it hands out are plain handles that never do ad work.
package com.moloco.sdk.publisher

object Moloco {
    @JvmStatic
    fun createDependency(): Any = Any()

    @JvmStatic
    fun createService(): Any = Any()

    @JvmStatic
    fun createComponent(): Any = Any()
}
