// Stand-in for BidMachine's network response parser (not served; R8 name): kind 4 reads the body
// as a Bitmap, other kinds as text.
package io.bidmachine.media3.exoplayer.mediacodec

import android.graphics.BitmapFactory
import java.net.HttpURLConnection

class n(val kind: Int) {
    fun s(connection: HttpURLConnection): Any? = connection.inputStream.use {
        if (kind == 4) BitmapFactory.decodeStream(it) else it.bufferedReader().readText()
    }
}
