/*
 * Wraps the repository's resume call in a suspend run method.
 */
package com.garlano.coreprovider.billing

class ResumeRepositoryCoroutine(
    private val repository: PlayBillingManager,
) {
    suspend fun run() {
        repository.resume()
    }
}
