package com.garlano.ituner.media.service2.dependencies.unavailable

import com.cyleren.C5
import com.cyleren.N6
import com.cyleren.X6
import com.cyleren.Y3
import com.cyleren.n

/**
 * The measurement SDK's data-usage store (under the name the optimizer gave it): a_4 = the
 * database, b_4 = the row reader, c_3 = the usage table; s() = every usage record.
 */
class b(@JvmField val a_4: X6, @JvmField val b_4: n, @JvmField val c_3: C5) {
    fun s(): List<Y3> = a_4.u(c_3, emptyList(), emptyList()).mapNotNull { b_4.a(it as N6) }
}
