// Stand-in (library internals under R8 names that only the merged j7 class names; not served): called members only.
package androidx.emoji2.viewsintegration

/** The input connection an emoji-aware delete runs on. */
interface b {
    fun beginBatchEdit(): Boolean

    fun endBatchEdit(): Boolean
}
