package com.garlano.mytunerlib.signal.monitor.sources.phone

import android.telephony.PhoneStateListener

/** The phone-state listener the signal monitor listens with (before API 31). */
abstract class PhoneStateCallback : PhoneStateListener()
