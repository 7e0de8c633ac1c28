/*
 * Resumes a suspended call: it records the value it was resumed with, flags itself as resumed,
 * then re-enters shape's k with null and false.
 */
package com.garlano.mytunerlib.cache.load

import com.google.android.material.shape.e
import kotlin.coroutines.Continuation

class ShapeResolveContinuation(
    val shape: e,
    val completion: Continuation<*>
) {
    var result: Any? = null
    var bits: Int = 0

    suspend fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Marca la continuación como reanudada.
        bits = bits or Int.MIN_VALUE
        return shape.k(null, false)
    }
}
