package com.garlano.coreprovider.billing

/**
 * Holds a plain block and runs it directly on each call to run.
 */
class RunBlockCoroutine(private val block: () -> Unit) {

    suspend fun run() {
        block()
    }


}
