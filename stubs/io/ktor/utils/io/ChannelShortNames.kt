// Stand-in: Ktor's byte channel under its R8 name (Ktor is not part of this build). Called members only.
package io.ktor.utils.io

import kotlin.coroutines.Continuation

/** A byte read channel: d(continuation) awaits its content (suspending). */
interface J {
    fun d(continuation: Continuation<Any?>): Any?
}
