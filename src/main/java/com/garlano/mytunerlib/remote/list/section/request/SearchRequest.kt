package com.garlano.mytunerlib.remote.list.section.request

/** An upload request; [keyContext] selects the hidden names under which its fields are sent. */
class SearchRequest(@JvmField val keyContext: Any?)
