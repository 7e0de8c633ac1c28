package com.cyleren;

import java.security.SecureRandom;
import java.util.Random;

/**
 * One UDP test packet before it is written (PacketSender.toDatagramPacket): total size, payload,
 * sequence number, reserved field, send time since the test start (µs), wall-clock send time (ns)
 * and marker byte. RANDOM fills the rest of the packet.
 */
public final class TrackEvent {
    public static final Random RANDOM = new SecureRandom();

    public final int size;
    public byte[] payload;
    public int sequence;
    public int reserved;
    public long elapsedMicros;
    public long sentAtNanos;
    public int marker;

    public TrackEvent(int size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return "TrackEvent(seq=" + sequence + ", size=" + size + ", elapsedMicros=" + elapsedMicros + ')';
    }
}
