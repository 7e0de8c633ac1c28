package com.garlano.mytunerlib.result

/** What a repository call answers: [Success] with its value or [Failure] with its error. */
sealed class Outcome

/** The call worked; [value] is its answer. */
class Success(@JvmField val value: Any?) : Outcome()

/** The call failed with [error]. */
class Failure(@JvmField val error: Throwable) : Outcome()
