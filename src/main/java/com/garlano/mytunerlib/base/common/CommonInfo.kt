package com.garlano.mytunerlib.base.common

/** Optional request fields, in the order the API takes them. */
class CommonInfo(vararg val fields: Any?)
