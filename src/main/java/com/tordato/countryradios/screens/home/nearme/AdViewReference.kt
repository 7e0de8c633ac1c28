package com.tordato.countryradios.screens.home.nearme

import java.lang.ref.WeakReference

/** Weak reference to an ad view, so that a listener holding it does not keep the view alive. */
class AdViewReference(@JvmField val reference: WeakReference<Any?>)
