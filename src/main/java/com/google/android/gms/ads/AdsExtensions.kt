package com.google.android.gms.ads

import com.garlano.coreprovider.ads.domain.AdValuePrecision
import com.garlano.coreprovider.ads.domain.PaidAdValue

/** The app's form of an AdMob paid-event value (precision codes 0..3; another code counts as unknown). */
fun AdValue.toDomain(): PaidAdValue =
    PaidAdValue(valueMicros, currencyCode, AdValuePrecision.entries.getOrElse(precisionType) { AdValuePrecision.UNKNOWN })
