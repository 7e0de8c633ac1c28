// Stand-in (library internals under R8 names that only the merged j7 class names; not served): called members only.
package com.bumptech.glide.load.resource.gif

/** A GIF drawable: a is its state, whose b is the frame loader. */
class b(@JvmField val a: State) {
    class State(@JvmField val b: Any?)
}
