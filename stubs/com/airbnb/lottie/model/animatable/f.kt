// Lottie's AnimatableValue under its R8 short name (the served interface also needs an animation
// factory, which no implementor here has): isStatic, x = keyframes.
package com.airbnb.lottie.model.animatable

interface f {
    fun isStatic(): Boolean

    fun x(): List<*>?
}
