package com.garlano.mytunerlib.data.entities

/** The same scan sources under the name the scan starter uses. */
typealias ScanSource = com.garlano.mytunerlib.models.scan.ScanSource
