// Stand-in for media3 RTSP internals (media3-exoplayer-rtsp is not served): an RTP data channel.
package androidx.media3.exoplayer.rtsp

import androidx.media3.datasource.DataSource

interface e : DataSource
