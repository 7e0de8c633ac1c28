package com.garlano.mytunerlib.data.model.api.request

/** Base type of the request bodies sent to the backend. */
abstract class Request
