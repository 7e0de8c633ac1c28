package com.garlano.mytunerlib.data

/** Holds the context a lazily made service is built with. */
class Holder(@JvmField val context: Any?)
