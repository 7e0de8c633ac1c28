package com.garlano.mytunerlib.network.requests

/** The zone a "radio_list" request pages through: its code and the page asked for. */
data class AckRequest(val code: String, val page: Int, val pageSize: Int)
