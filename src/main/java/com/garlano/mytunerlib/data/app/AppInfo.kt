package com.garlano.mytunerlib.data.app

/** The app a request comes from. */
data class AppInfo(val version: String, val packageName: String)
