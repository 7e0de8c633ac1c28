// Stand-in: InMobi SDK public types (the InMobi SDK is not part of this build; its ads load nothing). Called members only.
package com.inmobi.ads

/** An ad's meta info. */
class AdMetaInfo

/** A request status. */
class InMobiAdRequestStatus

/** A native ad. */
class InMobiNative

/** A banner: a(banner, response) loads a bid response; here no ad is loaded. */
class InMobiBanner {
    companion object {
        @JvmStatic
        fun a(banner: InMobiBanner, response: ByteArray): Any? {
            android.util.Log.d("InMobiStandIn", "InMobi SDK is not part of this build: banner not loaded")
            return Unit
        }

        /** a(banner, callbacks, flag): hands a load result to the publisher callbacks; here no ad is loaded. */
        @JvmStatic
        fun a(banner: InMobiBanner, callbacks: com.inmobi.ads.controllers.PublisherCallbacks, flag: Boolean): Any? {
            android.util.Log.d("InMobiStandIn", "InMobi SDK is not part of this build: banner not loaded")
            return Unit
        }
    }
}
