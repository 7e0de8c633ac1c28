package com.garlano.mytunerlib.download

import com.garlano.mytunerlib.data.model.api.request.Request

/** Runs the tracker's fetch task (TaskGroup.FETCH). */
class FetchAction : Request()

/** Cancels the tracker's tasks of TaskGroup.CANCEL. */
class CancelAction : Request()
