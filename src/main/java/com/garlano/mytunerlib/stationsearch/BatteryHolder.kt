package com.garlano.mytunerlib.stationsearch

import android.content.Context

/** Holds the context the BatteryManager is fetched through. */
class BatteryHolder(@JvmField val context: Context)
