package com.garlano.mytunerlib.model.config

/** The error-report settings of a scan: tag = comma-separated texts whose errors are not reported. */
class ScanConfig(@JvmField var tag: String? = null)
