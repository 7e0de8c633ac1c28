package com.garlano.ituner.media.service2

import com.garlano.ituner.media.service2.session.mapping.SessionMapping

/**
 * The items played in this service's life, in order, for skipping back and forth. d_3 is the list,
 * b_4 the index of the current one, c_3 the lock that guards both.
 */
class PlayHistory {
    @JvmField val c_3 = Any()
    @JvmField val d_3 = ArrayList<SessionMapping>()
    @JvmField var b_4 = -1

    /** A newly played item: it follows the current one, and whatever came after is dropped. */
    fun add(mapping: SessionMapping) {
        synchronized(c_3) {
            if (b_4 in d_3.indices && d_3[b_4] == mapping) return
            while (d_3.size > b_4 + 1) d_3.removeAt(d_3.size - 1)
            d_3.add(mapping)
            b_4 = d_3.size - 1
        }
    }

    /** Steps to the next item, or null at the end. */
    fun t(): SessionMapping? = synchronized(c_3) {
        if (b_4 + 1 >= d_3.size) {
            null
        } else {
            b_4++
            d_3[b_4]
        }
    }

    fun hasPrevious(): Boolean = synchronized(c_3) { b_4 > 0 }

    fun hasNext(): Boolean = synchronized(c_3) { b_4 + 1 < d_3.size }
}
