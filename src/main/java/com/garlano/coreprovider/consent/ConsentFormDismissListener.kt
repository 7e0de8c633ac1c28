/*
 * Runs when the UMP consent form closes, and acts only when consent is both obtained and required.
 * It reads the IAB TCF strings that the consent SDK stored in the preferences file named by v.c,
 * parses Google Additional Consent, and derives a status code from 1 to 4. It combines these
 * through x into a result for every registered listener. It also records the time of the answer
 * and sets or clears the cookie-consent flag in the same preferences.
 */
package com.garlano.coreprovider.consent

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.snapshots.v
import androidx.compose.runtime.snapshots.x
import com.garlano.coreprovider.consent.tcfextensions.googleac.AdditionalConsentNone
import com.garlano.coreprovider.consent.tcfextensions.googleac.AdditionalConsentV1
import com.garlano.coreprovider.consent.tcfextensions.googleac.AdditionalConsentV2
import com.garlano.coreprovider.consent.tcfextensions.googleac.TcfConsentData
import com.garlano.ituner.BaseApplication
import com.facebook.appevents.cloudbridge.b
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class ConsentFormDismissListener(
    private val owner: ConsentManager,
    private val requiresConsent: Boolean,
) : ConsentForm.OnConsentFormDismissedListener {

    override fun onConsentFormDismissed(formError: FormError?) {
        Timber.d(
            "Form dismissed (status=${
                ConsentManager.statusName(
                    owner.consentInformation(),
                )
            }). Has error? $formError",
        )
        // A form error is only logged, and processing continues with whatever consent state is
        // stored.
        if (formError != null) {
            Timber.d("Dismiss error ${formError.errorCode}: \"${formError.message}\"")
        }


        // Dismissal with any other status, or when consent is not required, leaves preferences
        // unchanged and notifies no listener.
        if (owner.consentInformation().consentStatus == ConsentInformation.ConsentStatus.OBTAINED && owner.isConsentRequired()) {
            val consentPrefs = owner.app.getSharedPreferences(
                v.c(owner.app),
                Context.MODE_PRIVATE,
            )
            val tcString =
                consentPrefs.getString(
                    "IABTCF_TCString",
                    null,
                )
            // A missing TC string becomes an empty string, so x always receives a non-null value.
            val iabTCString = tcString ?: ""
            val additionalConsentString =
                consentPrefs.getString(
                    "IABTCF_AddtlConsent",
                    null,
                )
            val additionalConsentMode: TcfConsentData =
                if (additionalConsentString != null) {
                    // Malformed data, such as a version with no '~' part, throws inside
                    // parseAdditionalConsent. It is logged, reported to Crashlytics and replaced
                    // by AdditionalConsentNone, so a bad string never aborts the dismissal
                    // handling.
                    runCatching {
                        parseAdditionalConsent(
                            additionalConsentString,
                        )
                    }.onFailure { error ->
                        val messageText = "Error parsing Additional Consent data"
                        Timber.e(error, messageText)
                        FirebaseCrashlytics.getInstance().recordException(error)
                    }.getOrElse {
                        AdditionalConsentNone
                    }
                } else {
                    AdditionalConsentNone
                }
            val appConsentStatus =
                consentStatus(
                    owner.app,
                    owner.app.getSharedPreferences(
                        v.c(owner.app),
                        Context.MODE_PRIVATE,
                    ),
                )
            val consentModeData =
                x(
                    appConsentStatus,
                    iabTCString,
                    additionalConsentMode,
                    9,
                )
            // Only status 3 counts as partial. For statuses 1, 2 and 4 the cookie flag is removed,
            // not set to 1.
            val isPartialConsent = appConsentStatus == 3
            val answerTimestamp = System.currentTimeMillis()
            with(
                owner.app.getSharedPreferences(
                    v.c(owner.app),
                    Context.MODE_PRIVATE,
                ).edit(),
            ) {
                putLong(
                    "CMP_CONSENT_LAST_ANSWER_TIMESTAMP",
                    answerTimestamp,
                )
                // Cookies consent is only marked as missing for status 3
                if (isPartialConsent) {
                    putInt(
                        "gad_has_consent_for_cookies",
                        0,
                    )
                } else {
                    remove("gad_has_consent_for_cookies")
                }
                // apply() writes asynchronously, so the listeners below may run before the values
                // reach disk.
                apply()
            }
            // Iterating over a copy keeps the loop valid if a listener adds or removes listeners
            // from owner.listeners during the callback.
            owner.listeners.toList().forEach { listener ->
                listener.onConsentResult(
                    this.requiresConsent,
                    consentModeData,
                )
            }
        }
    }

    /**
     * Splits the string on '~', and the first field picks the version. For example, "1~7.89" gives
     * AdditionalConsentV1(["7","89"]). For "2~7.89~dv.12.34", the vendors are ["7","89"] and the
     * "dv." prefix is stripped, giving disclosed vendors ["12","34"]. A missing field throws
     * IndexOutOfBoundsException, and the caller's runCatching handles it.
     */
    private fun parseAdditionalConsent(additionalConsentData: String): TcfConsentData {
        val acData = additionalConsentData.split('~')
        val version = acData[0]
        return when (version) {
            "1" -> AdditionalConsentV1(acData[1].split("."))
            "2" -> {
                val vendorsData = acData[1]
                val disclosedData = acData[2]
                val vendorsList = vendorsData.split(".")
                // If the "dv." prefix is absent, the whole third field is used as the disclosed
                // data.
                val disclosedVendors = disclosedData.substringAfter("dv.", disclosedData)
                // An empty disclosed list is handled explicitly, because splitting "" would yield
                // [""] instead of no vendors.
                val disclosedVendorList =
                    if (disclosedVendors.isEmpty()) emptyList()
                    else disclosedVendors.split(".")

                AdditionalConsentV2(vendorsList, disclosedVendorList)
            }

            else ->
                throw RuntimeException(
                    "Unrecognized version $version for Google Additional Consent Mode",
                )
        }
    }

    /**
     * Returns 4 when either TCF purpose string is missing or blank. Returns 1 when
     * b.e(application) is true. Returns 2 when b.m(1, consents) and b.n over purposes 2, 7, 9 and
     * 10 both pass. Returns 3 when only the b.n check passes. Otherwise it returns 4.
     */
    private fun consentStatus(
        application: BaseApplication,
        sharedPreferences: SharedPreferences,
    ): Int {
        with(sharedPreferences) {
            val purposeConsents =
                getString("IABTCF_PurposeConsents", null)
            val purposeLegit =
                getString(
                    "IABTCF_PurposeLegitimateInterests",
                    null,
                )
            if (purposeConsents.isNullOrBlank() || purposeLegit.isNullOrBlank()) {
                return 4
            }

            if (b.e(application)) {
                return 1
            }

            val allPurposeConsents =
                getString("IABTCF_PurposeConsents", null)
            if (allPurposeConsents.isNullOrBlank()) {
                return 4
            }
            val allPurposeLI =
                getString(
                    "IABTCF_PurposeLegitimateInterests",
                    null,
                )
            if (allPurposeLI.isNullOrBlank()) {
                return 4
            }
            Timber.tag("IABTCFUtils").d("IAB purposeConsents: \"$allPurposeConsents\"")
            Timber.tag("IABTCFUtils").d("IAB purposeLI: \"$allPurposeLI\"")
            val purposesCheck = intArrayOf(2, 7, 9, 10)
            // Purpose 1 needs consent; the other purposes accept consent or legitimate interest
            val has1Purpose = b.m(1, allPurposeConsents)
            // The && short-circuits, so b.n is not called at all when b.m fails for purpose 1.
            val legIntOrPurposeChecks =
                has1Purpose && b.n(
                    purposesCheck,
                    allPurposeConsents,
                    allPurposeLI,
                )
            if (legIntOrPurposeChecks) {
                return 2
            }

            val purposesConsentsToCheck =
                getString("IABTCF_PurposeConsents", null)
            val allLegIntegerPurposesToCheck =
                getString(
                    "IABTCF_PurposeLegitimateInterests",
                    null,
                )

            // The same purpose list is checked again without the purpose 1 requirement. This is
            // what separates status 3 from status 2.
            val statusResult = !purposesConsentsToCheck.isNullOrBlank() &&
                !allLegIntegerPurposesToCheck.isNullOrBlank() &&
                b.n(
                    purposesCheck,
                    purposesConsentsToCheck,
                    allLegIntegerPurposesToCheck,
                )

            return if (statusResult) {
                3
            } else {
                4
            }
        }
    }
}
