/*
 * Turns the configured bitrate into a fixed interval between packets and builds timestamped test
 * packets. createPacket fills a TrackEvent with the shared payload template, a sequence number,
 * monotonic elapsed time and wall-clock time. toDatagramPacket then writes that event big-endian
 * into a datagram and pads it with random bytes up to the event's size.
 */
package com.cyleren;

import android.os.SystemClock;

import java.net.DatagramPacket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.DatagramChannel;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** Builds UDP test packets and holds the send interval derived from the configured bitrate. */
public final class PacketSender {
    public final DatagramChannel channel;
    public final byte[] payloadTemplate;
    public final SenderConfig config;
    public final com.google.android.exoplayer2.audio.E outputHolder;
    public final com.explorestack.protobuf.adcom.d timeSource;
    public final PlayerCore streamSession;
    public final double packetIntervalMs;
    /**
     * Future of the scheduled send run; the send task cancels it once the last packet has been
     * handled.
     */
    public ScheduledFuture sendTask;

    public PacketSender(SenderConfig config, DatagramChannel channel, byte[] payloadTemplate, com.google.android.exoplayer2.audio.E outputHolder, PlayerCore streamSession, com.explorestack.protobuf.adcom.d timeSource, TimingSource timingSource) {
        this.channel = channel;
        this.config = config;
        this.payloadTemplate = payloadTemplate;
        this.outputHolder = outputHolder;
        this.streamSession = streamSession;
        this.timeSource = timeSource;
        // Packets per second is link bits per second divided by bits per packet, header included;
        // e.g. 1000 kbps with packetSize 1222 and headerSize 28 gives 1,000,000 / 10,000 = 100
        // packets per second.
        double packetsPerSecond = (double) (config.bitrateKbps * 1000) / ((config.packetSize + config.headerSize) * 8);
        // The example above gives a 10 ms gap between planned send times.
        this.packetIntervalMs = 1000 / packetsPerSecond;
    }

    public static DatagramPacket toDatagramPacket(TrackEvent event) {
        int i = event.size;
        DatagramPacket packet = new DatagramPacket(new byte[i], i);
        ByteBuffer buffer = ByteBuffer.allocate(i).order(ByteOrder.BIG_ENDIAN);
        buffer.put(event.payload);
        // Only the low 16 bits of the sequence are written.
        buffer.putShort((short) event.sequence);
        buffer.putShort((short) event.reserved);
        buffer.putLong(event.elapsedMicros);
        buffer.putLong(event.sentAtNanos);
        buffer.put((byte) event.marker);
        // The header after the payload takes 21 bytes (two shorts, two longs, one byte), so
        // payload length plus 21 must fit in size or put throws BufferOverflowException; the rest
        // is random filler.
        byte[] filler = new byte[buffer.remaining()];
        TrackEvent.RANDOM.nextBytes(filler);
        buffer.put(filler);
        packet.setData(buffer.array());
        return packet;
    }

    public final TrackEvent createPacket(int payloadSize, int packetIndex, long baseElapsedNanos) {
        this.timeSource.getClass();
        // Wall-clock send time in nanoseconds, but only at millisecond resolution because it comes
        // from currentTimeMillis.
        long nowNanos = TimeUnit.NANOSECONDS.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        long elapsedNanos = (SystemClock.elapsedRealtimeNanos() - baseElapsedNanos);
        long elapsedMicros = TimeUnit.MICROSECONDS.convert(elapsedNanos, TimeUnit.NANOSECONDS);
        TrackEvent packet = new TrackEvent(payloadSize);
        // Every packet gets the same template array reference.
        packet.payload = this.payloadTemplate;
        packet.sequence = packetIndex;
        packet.reserved = 0;
        packet.elapsedMicros = elapsedMicros;
        packet.sentAtNanos = nowNanos;
        packet.marker = this.config.marker;
        return packet;
    }

}
