package com.google.android.gms.ads

import com.garlano.coreprovider.ads.domain.AdValuePrecision
import com.garlano.coreprovider.ads.domain.PaidAdValue

/** The app's form of an AdMob paid-event value (precision codes 0..3; another code counts as unknown). */
fun AdValue.toDomain(): PaidAdValue =
    PaidAdValue(valueMicros, currencyCode, AdValuePrecision.entries.getOrElse(precisionType) { AdValuePrecision.UNKNOWN })

/** Whether a failed ad request is worth another try: network and internal errors pass, an invalid request or no fill don't. */
fun LoadAdError.shouldRetryRequest(): Boolean =
    code == AdRequest.ERROR_CODE_NETWORK_ERROR || code == AdRequest.ERROR_CODE_INTERNAL_ERROR
