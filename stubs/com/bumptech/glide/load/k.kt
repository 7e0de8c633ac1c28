// Stand-in (library internals under R8 names that only the merged j7 class names; not served): called members only.
package com.bumptech.glide.load

import java.io.File

/** Glide resource encoder. */
interface k<T> {
    fun k(o: T, file: File, h1: h): Boolean

    fun v(h1: h): Int
}
