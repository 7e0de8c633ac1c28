// Stand-in for Coil memory-cache internals (Coil is not served): a cached value.
package coil.memory

import android.graphics.Bitmap

class c(val bitmap: Bitmap, val extras: Map<String, Any>)
