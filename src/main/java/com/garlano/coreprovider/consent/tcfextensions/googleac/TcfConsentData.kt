package com.garlano.coreprovider.consent.tcfextensions.googleac

/**
 * Google Additional Consent ("IABTCF_AddtlConsent"): which ad-tech providers outside the IAB list
 * the user consented to.
 */
sealed interface TcfConsentData {
    fun hasVendorConsent(vendorId: String): Boolean
}

/** No Additional Consent string stored, or one that could not be read: no provider has consent. */
data object AdditionalConsentNone : TcfConsentData {
    override fun hasVendorConsent(vendorId: String) = false
}

/** Version 1: the consented provider ids. */
data class AdditionalConsentV1(val vendors: List<String>) : TcfConsentData {
    override fun hasVendorConsent(vendorId: String) = vendorId in vendors
}

/** Version 2: the consented provider ids and the ids that were disclosed to the user. */
data class AdditionalConsentV2(val vendors: List<String>, val disclosedVendors: List<String>) : TcfConsentData {
    override fun hasVendorConsent(vendorId: String) = vendorId in vendors
}
