/*
 * Abstract base that keeps a list of AppOpenDispatcher listeners with no repeated entries (null
 * counts as one entry) and leaves fetching a purchase by SKU to subclasses.
 */
package com.garlano.coreprovider.billing

import com.garlano.ituner.AppOpenDispatcher

abstract class BillingListenerHolder {

    abstract suspend fun fetchPurchase(sku: String): Any?

    @JvmField
    val listeners = ArrayList<AppOpenDispatcher?>()

    fun addListener(listener: AppOpenDispatcher?) {
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun removeListener(listener: AppOpenDispatcher?) {
        listeners.remove(listener)
    }

}
