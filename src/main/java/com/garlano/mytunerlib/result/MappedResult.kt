package com.garlano.mytunerlib.result

/** A load's answer after its mapping, handed to the caller. */
class MappedResult(@JvmField val value: Any?)
