// Stand-in for media3 RTSP internals (media3-exoplayer-rtsp is not served): an RTP data channel factory.
package androidx.media3.exoplayer.rtsp

interface d {
    fun h(): d

    fun i(i1: Int): e
}
