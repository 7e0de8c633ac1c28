// Stand-in for ktor's HttpRequestTimeoutException (ktor is not part of this build).
package io.ktor.client.plugins

class HttpRequestTimeoutException(message: String) : java.io.IOException(message)
