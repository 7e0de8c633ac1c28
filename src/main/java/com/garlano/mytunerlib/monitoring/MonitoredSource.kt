package com.garlano.mytunerlib.monitoring

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A source the bootstrapper keeps in sync: two flows, each paired with its own timeout. */
interface MonitoredSource {
    fun primaryFlow(): Flow<*>
    fun secondaryFlow(): Flow<*>
    fun primaryTimeoutMillis(): Long
    fun secondaryTimeoutMillis(): Long
}

/**
 * A monitor that reads its value at once and then every [intervalMs] (primary flow), and every
 * [maxIntervalMs] (secondary flow); each interval is also the timeout of its flow's work.
 */
abstract class IntervalSource(private val intervalMs: Long, private val maxIntervalMs: Long) : MonitoredSource {
    /** The current value of the monitored thing. */
    abstract suspend fun read(): Any?

    override fun primaryFlow(): Flow<*> = flow {
        while (true) {
            emit(read())
            delay(intervalMs)
        }
    }

    override fun secondaryFlow(): Flow<*> = flow {
        while (true) {
            delay(maxIntervalMs)
            emit(read())
        }
    }

    override fun primaryTimeoutMillis() = intervalMs

    override fun secondaryTimeoutMillis() = maxIntervalMs
}
