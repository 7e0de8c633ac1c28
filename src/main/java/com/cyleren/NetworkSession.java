package com.cyleren;

import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.concurrent.CountDownLatch;

/**
 * One UDP test run. Its sender writes each packet's send time (µs since the start) into
 * sendTimesMicros by slot and counts doneLatch down once all are out; progress goes to the
 * PlayerCore held by callback, events and errors to eventReporter.
 */
public final class NetworkSession {
    public final SenderConfig params;
    public final AbstractInterruptibleChannel channel;
    public final com.google.android.exoplayer2.drm.c callback;
    public final EventReporter eventReporter = new EventReporter();
    public final long[] sendTimesMicros;
    public final CountDownLatch doneLatch = new CountDownLatch(1);

    public NetworkSession(SenderConfig params, AbstractInterruptibleChannel channel, PlayerCore player) {
        this.params = params;
        this.channel = channel;
        this.callback = new com.google.android.exoplayer2.drm.c(player, 0);
        this.sendTimesMicros = new long[params.packetCount + params.extraPacketCount];
    }
}
