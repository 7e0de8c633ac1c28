package com.garlano.mytunerlib.remote

/** A batch of list entries to upload, with the list's [detail]. */
class ListUpdate(@JvmField val detail: String?, @JvmField val items: List<Any>)
