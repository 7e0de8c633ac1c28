package com.tordato.countryradios.screens.regions.detail

import android.location.Location
import android.os.Build

/** A fix that can't be trusted: a mock location, or one without an accuracy. */
@Suppress("DEPRECATION")
fun Location.isUnreliable(): Boolean =
    !hasAccuracy() || if (Build.VERSION.SDK_INT >= 31) isMock else isFromMockProvider
