package com.garlano.mytunerlib.data.model

/** Base type of the device/report entities stored and sent as a whole. */
abstract class BaseEntity
