package com.garlano.mytunerlib.core

/** The groups the SDK tracker runs its tasks in. */
enum class TaskGroup { FETCH, RETRY, CANCEL, SERVICE }
