// xmlutil API under the short names the tree uses, handing on to the served xmlutil:
// Q = XmlStreamingFactory; P = XmlStreaming's factory slot (c = the factory set, b = the service
// loader of factories).
package nl.adaptivity.xmlutil

import java.util.ServiceLoader

typealias Q = XmlStreamingFactory

object P {
    @JvmField
    val b: Lazy<ServiceLoader<Q>> = lazy { ServiceLoader.load(Q::class.java) }

    @JvmStatic
    var c: Q? = null
        set(value) {
            field = value
            @Suppress("DEPRECATION")
            XmlStreaming.setFactory(value)
        }
}
