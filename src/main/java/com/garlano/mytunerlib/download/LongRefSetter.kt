/*
 * One-argument lambda that stores a number into a shared Ref.LongRef via toLong, so 2.9 becomes 2;
 * a non-Number throws ClassCastException.
 */
package com.garlano.mytunerlib.download

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

internal class LongRefSetter(val ref: Ref.LongRef, val kind: Int) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(value: Any?): Unit = when (kind) {
        0 -> { ref.element = (value as Number).toLong() }
        else -> { ref.element = (value as Number).toLong() }
    }
}
