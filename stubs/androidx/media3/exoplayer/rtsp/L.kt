// Stand-in for media3 RTSP internals (media3-exoplayer-rtsp is not served): an RTP channel on a
// served UdpDataSource (a), linked to its partner channel (b).
package androidx.media3.exoplayer.rtsp

import android.net.Uri
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.datasource.UdpDataSource

class L : e {
    @JvmField
    val a = UdpDataSource()

    @JvmField
    var b: L? = null

    /** The local port. */
    fun a(): Int = a.localPort

    override fun open(dataSpec: DataSpec): Long = a.open(dataSpec)

    override fun read(buffer: ByteArray, offset: Int, length: Int): Int = a.read(buffer, offset, length)

    override fun getUri(): Uri? = a.uri

    override fun addTransferListener(transferListener: TransferListener) = a.addTransferListener(transferListener)

    override fun close() = a.close()
}
