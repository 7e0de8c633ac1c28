// Stand-in (library internals under R8 names that only the merged j7 class names; not served): called members only.
package com.bumptech.glide.load.resource.gif

import java.nio.ByteBuffer

/** GIF frame loader: a is its decoder, whose d holds the GIF data. */
class g(@JvmField val a: Decoder) {
    class Decoder(@JvmField val d: ByteBuffer)
}
