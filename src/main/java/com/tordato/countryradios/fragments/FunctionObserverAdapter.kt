/*
 * Adapts a Kotlin function into a LiveData Observer that forwards every emitted value. Equality
 * and hashing go through the wrapped function, so two adapters around the same function compare
 * equal.
 */
package com.tordato.countryradios.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(private val type: Int, private val function: (Any?) -> Any?) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    /**
     * Any Observer that is also a FunctionAdapter matches when its delegate equals this function.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
