// Stand-in (library internals under R8 names that only the merged j7 class names; not served): called members only.
package androidx.media3.extractor.ogg

import androidx.media3.extractor.E
import androidx.media3.extractor.m

/** Ogg seeker. */
interface f {
    fun createSeekMap(): E

    fun d(m1: m): Long

    fun startSeek(l1: Long)
}
