package com.garlano.mytunerlib.app.service

import com.garlano.mytunerlib.data.model.api.request.Request

/** A single service action, run as a tracker task of the SERVICE group. */
open class ServiceAction : Request()
