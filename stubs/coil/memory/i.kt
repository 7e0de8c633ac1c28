// Stand-in for Coil memory-cache internals (Coil is not served): the weak memory cache.
package coil.memory

import android.graphics.Bitmap

interface i {
    fun j(key: MemoryCache.Key): c?

    fun p(key: MemoryCache.Key, bitmap: Bitmap, map: Map<String, Any>, i1: Int)
}
