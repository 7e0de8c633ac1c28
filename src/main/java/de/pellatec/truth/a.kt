package de.pellatec.truth

/** The SDK's error suppressor of its location thread: only SecurityExceptions (location permission taken away) are swallowed. */
class a : ErrorSuppressor {
    override fun shouldSuppress(error: Throwable): Boolean = a(error)

    companion object {
        @JvmStatic
        fun a(error: Throwable): Boolean = error is SecurityException
    }
}
