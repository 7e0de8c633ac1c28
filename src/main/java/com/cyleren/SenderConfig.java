package com.cyleren;

/**
 * Settings of one UDP send test: target bitrate (kbit/s), payload and header size of a packet
 * (bytes), the marker byte each packet carries, and whether late sends are caught up.
 */
public final class SenderConfig {
    public final int bitrateKbps;
    public final int packetSize;
    public final int headerSize;
    public final int marker;
    public final boolean compensateLateness;
    /** Packets of a timed test, and the extra packets sent after them. */
    public int packetCount;
    public int extraPacketCount;

    public SenderConfig(int bitrateKbps, int packetSize, int headerSize, int marker, boolean compensateLateness) {
        this.bitrateKbps = bitrateKbps;
        this.packetSize = packetSize;
        this.headerSize = headerSize;
        this.marker = marker;
        this.compensateLateness = compensateLateness;
    }
}
