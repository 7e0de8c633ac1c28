// Stand-in for Moloco SDK protobuf messages (ads SDK and protobuf are not served): the bid token
// request and response. Responses are not parsed here: l() refuses every payload.
package com.moloco.sdk

import com.google.protobuf.InvalidProtocolBufferException

/** The bid token request: h() = newBuilder. */
class c {
    fun toByteArray(): ByteArray = ByteArray(0)

    class Builder {
        fun build(): Any = c()
    }

    companion object {
        @JvmStatic
        fun h(): Builder = Builder()
    }
}

/** The bid token response: h() token, j() public key, k() has config, i() its config (i() value). */
class g private constructor(private val token: String, private val publicKey: String, private val config: Config?) {
    class Config(private val value: Any?) {
        fun i(): Any? = value
    }

    fun h(): String = token

    fun j(): String = publicKey

    fun k(): Boolean = config != null

    fun i(): Config = config ?: Config(null)

    companion object {
        @JvmStatic
        fun l(bytes: ByteArray): g = throw InvalidProtocolBufferException("Moloco bid token responses are not parsed here")
    }
}
