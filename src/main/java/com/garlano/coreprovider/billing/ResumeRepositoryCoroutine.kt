package com.garlano.coreprovider.billing

class ResumeRepositoryCoroutine(
    private val repository: BillingRepository,
) {
    /**
     * Lets repository.resume() run as one suspend step in a coroutine.
     */
    suspend fun run() {
        repository.resume()
    }
}
