package com.garlano.mytunerlib.collector

/** A collected value's source: [defaultValue] is reported when the value can't be read. */
open class Collector(val defaultValue: Any?)
