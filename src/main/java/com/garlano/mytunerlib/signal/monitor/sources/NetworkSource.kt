package com.garlano.mytunerlib.signal.monitor.sources

import androidx.webkit.internal.l

/** A network signal source: [connectivity] holds the ConnectivityManager (b). */
class NetworkSource(val connectivity: l)
