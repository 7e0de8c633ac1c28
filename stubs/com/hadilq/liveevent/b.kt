// Stand-in for the LiveEvent library (com.hadilq:live-event, not served; b is its LiveEvent under
// the optimizer's name): a MutableLiveData that hands each value set after an observer came to
// that observer once.
package com.hadilq.liveevent

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class b<T> : MutableLiveData<T>() {
    private val wrappers = LinkedHashSet<Once<in T>>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val wrapper = Once(observer)
        wrappers.add(wrapper)
        super.observe(owner, wrapper)
    }

    override fun observeForever(observer: Observer<in T>) {
        val wrapper = Once(observer)
        wrappers.add(wrapper)
        super.observeForever(wrapper)
    }

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper = if (observer is Once<*>) observer else wrappers.firstOrNull { it.observer === observer }
        if (wrapper != null && wrappers.remove(wrapper)) {
            @Suppress("UNCHECKED_CAST")
            super.removeObserver(wrapper as Observer<in T>)
        }
    }

    override fun setValue(value: T) {
        wrappers.forEach { it.pending = true }
        super.setValue(value)
    }

    private class Once<T>(val observer: Observer<T>) : Observer<T> {
        var pending = false

        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }
    }
}
