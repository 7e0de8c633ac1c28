// Stand-in: ktor request builder helpers under their R8 name (ktor is not part of this build): a = url(builder, text).
package io.ktor.client.request

object e {
    @JvmStatic
    fun a(builder: c, url: String) {
        builder.a_4 = url
    }
}
