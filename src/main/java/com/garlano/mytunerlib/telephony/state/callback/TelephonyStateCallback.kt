package com.garlano.mytunerlib.telephony.state.callback

import android.telephony.TelephonyCallback

/** The telephony callback the signal monitor registers (API 31 and later). */
abstract class TelephonyStateCallback : TelephonyCallback()
