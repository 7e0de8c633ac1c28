/*
 * Writes one TCF vendor-consent result into Unity Ads metadata under gdpr.consent and commits it.
 * Any failure, such as an object that is not TcfConsentData, is caught rather than propagated.
 */
package com.garlano.ituner

import com.unity3d.ads.metadata.MetaData
import com.garlano.coreprovider.consent.tcfextensions.googleac.TcfConsentData

class ConsentMetaDataSync(
    private val app: BaseApplication,
    private val googleAcConsent: androidx.compose.runtime.snapshots.x
) {
    operator fun invoke() {
        runCatching {
            val tcf = (googleAcConsent.d_3 as TcfConsentData).hasVendorConsent("3234")

            val metaData = MetaData(app)
            metaData["gdpr.consent"] = tcf
            metaData.commit()
        }.onFailure {
            com.google.firebase.crashlytics.b.a().c(it)
        }
    }
}
