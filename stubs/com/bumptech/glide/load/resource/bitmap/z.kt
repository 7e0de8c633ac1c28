// Stand-in (library internals under R8 names that only the merged j7 class names; not served): called members only.
package com.bumptech.glide.load.resource.bitmap

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever

/** Points a media extractor or retriever at a source. */
interface z<T> {
    fun o(extractor: MediaExtractor, o: T)

    fun r(retriever: MediaMetadataRetriever, o: T)
}
