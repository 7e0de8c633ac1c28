package com.garlano.mytunerlib.model

/** Optional request fields, in the order the API takes them. */
class ProfileInfo(vararg val fields: Any?)
