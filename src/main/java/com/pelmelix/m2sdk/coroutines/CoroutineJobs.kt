package com.pelmelix.m2sdk.coroutines

import com.pelmelix.m2sdk.data_collection.network.NetworkSignal
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.D
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.h
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// The jobs and queue consumers of CoroutineScopes (R8 coroutine classes: payload, completion).

/** Runs a suspend block given as a plain Function2 (receiver, continuation). */
internal suspend fun runBlock(block: Function2<Any?, Any?, Any?>, receiver: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(receiver, continuation) }

/** Consumes a queue of lazily started jobs: each is started and awaited before the next, so the queue's work runs one at a time. */
open class ChannelCollector(private val channel: h<*>, private val completion: Continuation<*>?) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        for (job in channel) {
            (job as Job).join()
        }
    }
}

class MnsiChannelCollector(channel: h<*>, completion: Continuation<*>?) : ChannelCollector(channel, completion)

class DispatcherChannelCollector(channel: h<*>, completion: Continuation<*>?) : ChannelCollector(channel, completion)

class AsyncTaskChannelCollector(channel: h<*>, completion: Continuation<*>?) : ChannelCollector(channel, completion)

class NdtChannelCollector(channel: h<*>, completion: Continuation<*>?) : ChannelCollector(channel, completion)

class WifiChannelCollector(channel: h<*>, completion: Continuation<*>?) : ChannelCollector(channel, completion)

/** A queued job: runs its block in the job's scope when the queue's consumer starts it. */
open class BlockJob(private val block: Function2<Any?, Any?, Any?>, private val completion: Continuation<*>?) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        runBlock(block, scope)
    }
}

class MnsiJob(block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : BlockJob(block, completion)

class AsyncTaskJob(block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : BlockJob(block, completion)

class DispatchedJob(block: Function2<Any?, Any?, Any?>, completion: Continuation<*>?) : BlockJob(block, completion)

/**
 * Runs work (a NetworkSignal or a suspend block) while holding mutex, so work sharing a mutex runs
 * one at a time; name tells the caller's queue ("NoSignalMutex", "Transmission").
 */
class MutexJob(
    private val mutex: Mutex,
    private val work: Any?,
    private val completion: Continuation<*>?,
    val name: String,
    private val owner: Any?,
    private val extra: Any?,
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        mutex.withLock {
            @Suppress("UNCHECKED_CAST")
            when (work) {
                is NetworkSignal -> work.run()
                is Function2<*, *, *> -> runBlock(work as Function2<Any?, Any?, Any?>, scope)
            }
        }
    }
}
