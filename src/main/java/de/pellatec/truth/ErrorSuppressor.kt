package de.pellatec.truth

/** Decides whether an error thrown on the SDK's location thread is swallowed instead of crashing the app. */
fun interface ErrorSuppressor {
    fun shouldSuppress(error: Throwable): Boolean
}
