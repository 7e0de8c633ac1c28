package com.garlano.mytunerlib.telephony.state

/** A listener of telephony state changes, kept in a ListenerRegistry. */
interface StateListener
