/*
 * Zero-argument lambda that returns the current value of a shared Ref.LongRef, boxed as Any; both
 * branches read the same element.
 */
package com.garlano.mytunerlib.download

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class LongRefGetter(val ref: Ref.LongRef, val kind: Int) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any = when (kind) {
        0 -> ref.element
        else -> ref.element
    }
}
