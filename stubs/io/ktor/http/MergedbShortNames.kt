// Stand-in: ktor's Url under its R8 name (ktor is not part of this build): called members only.
package io.ktor.http

/** A URL: f its text, h its protocol. */
class E(@JvmField val f: String, @JvmField val h: UrlProtocol)

/** A URL protocol: a its name. */
class UrlProtocol(@JvmField val a: String)
