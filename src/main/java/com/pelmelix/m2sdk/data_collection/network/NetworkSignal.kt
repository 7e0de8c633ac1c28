package com.pelmelix.m2sdk.data_collection.network

/** A unit of NoSignal network work, run by CoroutineScopes.runNoSignalMutex while the given mutex is held. */
fun interface NetworkSignal {
    suspend fun run()
}
