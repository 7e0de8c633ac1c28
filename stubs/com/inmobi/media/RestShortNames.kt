// Stand-in: InMobi SDK internals under R8 names (the InMobi SDK is not part of this build; its ads load nothing).
package com.inmobi.media

import android.util.Log
import org.xmlpull.v1.XmlPullParser

/** The SDK's ad-markup (XML) reader: a(parser, flag, reader) reads one element; here nothing is read. */
class Fl {
    companion object {
        @JvmStatic
        fun a(parser: XmlPullParser, flag: Boolean, reader: Fl): Any? {
            Log.d("InMobiStandIn", "InMobi SDK is not part of this build: ad markup not read")
            return Unit
        }
    }
}
