package com.garlano.mytunerlib.core

/** The library's error log under the name the scan code uses. */
typealias ErrorLogger = com.garlano.mytunerlib.logging.ErrorLogger
