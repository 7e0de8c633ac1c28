package androidx.media3.exoplayer.util;

import android.os.SystemClock;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * media3's SntpClient statics under their R8 short names: a = load lock, b = state lock,
 * c = initialized, d = elapsed-realtime offset; a() queries the served client's NTP host once and
 * returns the offset between NTP time and elapsedRealtime.
 */
public final class d {
    public static final Object a = new Object();
    public static final Object b = new Object();
    public static boolean c;
    public static long d;

    public static long a() throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(10_000);
            byte[] buffer = new byte[48];
            buffer[0] = 0x1b; // leap indicator 0, version 3, mode 3 (client)
            InetAddress address = InetAddress.getByName(SntpClient.getNtpHost());
            long requestTicks = SystemClock.elapsedRealtime();
            socket.send(new DatagramPacket(buffer, buffer.length, address, 123));
            DatagramPacket response = new DatagramPacket(buffer, buffer.length);
            socket.receive(response);
            long responseTicks = SystemClock.elapsedRealtime();
            long seconds = ((buffer[40] & 0xffL) << 24) | ((buffer[41] & 0xffL) << 16) | ((buffer[42] & 0xffL) << 8) | (buffer[43] & 0xffL);
            long fraction = ((buffer[44] & 0xffL) << 24) | ((buffer[45] & 0xffL) << 16) | ((buffer[46] & 0xffL) << 8) | (buffer[47] & 0xffL);
            long transmitMs = (seconds - 2208988800L) * 1000L + fraction * 1000L / 0x100000000L;
            return transmitMs + (responseTicks - requestTicks) / 2 - responseTicks;
        }
    }
}
