// Stand-ins for the Moloco SDK's ad media cache (not served): no media is fetched.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.media

class MediaConfig

object MediaConfigDefaults {
    @JvmField
    val defaultConfig = MediaConfig()
}

class MediaService(val downloader: Any, val fetcher: Any, val files: Any)
