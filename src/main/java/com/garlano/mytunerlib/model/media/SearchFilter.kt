/*
 * Holds optional search criteria with a required priority, plus one shared string assembled from
 * BillingKeys parts.
 */
package com.garlano.mytunerlib.model.media

import com.garlano.mytunerlib.billing.store.security.keys.BillingKeys

data class SearchFilter(
        val name: String?,
        val enabled: Boolean?,
        val lastUsedAt: Long?,
        val priority: Int
) {
    /**
     * summary is built once, when the companion loads; joinToString("") adds no separator, so the
     * parts' array order fixes the result.
     */
    companion object {
        // Joined from the parts in BillingKeys; FILLER is used twice.
        @JvmField
        val summary = arrayOf(
                BillingKeys.HEAD,
                BillingKeys.BODY,
                BillingKeys.FILLER,
                BillingKeys.MARK,
                BillingKeys.FILLER
        ).joinToString("")
    }
}
