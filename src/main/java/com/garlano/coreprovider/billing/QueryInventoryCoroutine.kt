package com.garlano.coreprovider.billing

import kotlin.coroutines.Continuation
import kotlinx.coroutines.D

/** Once billing is set up: asks the store which products the user owns (PlayBillingManager.queryInventory). */
class QueryInventoryCoroutine(
    private val billingManager: PlayBillingManager,
    completion: Continuation<*>?,
) : suspend (D) -> Unit {
    override suspend fun invoke(scope: D) {
        billingManager.queryInventory()
    }
}
