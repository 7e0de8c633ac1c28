package com.garlano.mytunerlib.cache2

/** Extra key/value data a cached item carries with it. */
data class Metadata(val values: Map<String, String> = emptyMap())
