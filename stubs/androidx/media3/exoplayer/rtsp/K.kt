// Stand-in for media3 RTSP internals (media3-exoplayer-rtsp is not served): a factory of RTP
// channels, each on its own UDP port.
package androidx.media3.exoplayer.rtsp

import android.net.Uri
import androidx.media3.datasource.DataSpec

class K : d {
    override fun h(): d = this

    override fun i(i1: Int): e = L().apply { a.open(DataSpec(Uri.parse("rtp://0.0.0.0:" + i1))) }
}
