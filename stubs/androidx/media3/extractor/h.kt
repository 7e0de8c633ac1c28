// Stand-in (library internals under R8 names that only the merged j7 class names; not served): called members only.
package androidx.media3.extractor

/** Converts a seek time to the target time. */
interface h {
    fun b(l1: Long): Long
}
