// ExoPlayer 2 MediaItem pieces under their R8 short names, as B.d() (MediaItem.Builder.build())
// makes them: plain holders of the values (the served MediaItem keeps its constructors private).
package com.google.android.exoplayer2

import android.net.Uri

/** MediaItem: id, clipping, local configuration, live configuration, metadata, request metadata. */
class N(
    @JvmField val a: String,
    @JvmField val b: E,
    @JvmField val c: H?,
    @JvmField val d: androidx.media3.common.MediaItem.LiveConfiguration,
    @JvmField val e: P,
    @JvmField val f: J?,
)

/** ClippingProperties, made from the clipping builder the tree keeps (here under the served C name). */
class E(@JvmField val a: C)

/** LocalConfiguration: uri, MIME type, DRM and ads configuration, stream keys, cache key, subtitles. */
class H(
    @JvmField val a: Uri,
    @JvmField val b: String?,
    @JvmField val c: F?,
    @JvmField val d: A?,
    @JvmField val e: List<*>?,
    @JvmField val f: String?,
    @JvmField val g: com.google.common.collect.J?,
)

/** DrmConfiguration, made from its builder (d the scheme UUID, e the licence Uri). */
class F(@JvmField val a: androidx.savedstate.internal.a)

/** AdsConfiguration: the ad tag Uri. */
class A(@JvmField val a: Uri)

/** MediaMetadata; I is the empty one. */
class P {
    companion object {
        @JvmField val I = P()
    }
}

/** RequestMetadata: the media Uri of the request. */
class J(@JvmField val a: Uri?)
