// Lottie's Keyframe under its R8 short name: a thin hand-on to the served Keyframe, c = isStatic.
package com.airbnb.lottie.value

class a(@JvmField val keyframe: Keyframe<*>) {
    fun c(): Boolean = keyframe.isStatic
}
