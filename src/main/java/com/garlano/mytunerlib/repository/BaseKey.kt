package com.garlano.mytunerlib.repository

/** A cache key: compared by value and named by [keyName]. */
abstract class BaseKey {
    abstract fun keyName(): String

    abstract override fun equals(other: Any?): Boolean

    abstract override fun hashCode(): Int
}
