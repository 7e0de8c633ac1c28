package com.cyleren;

import android.os.Looper;

import java.io.IOException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;
import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DatagramSession {
  public final NetworkSession owner;
  public final com.explorestack.protobuf.adcom.d listener;
  public final SenderConfig params;
  public final ScheduledExecutorService executor;
  public final long timeoutMs;
  public ArrayList listeners;
  public AtomicBoolean running;
  public final com.google.android.exoplayer2.drm.c config;
  public final DatagramChannel channel;

  /**
   * The single-thread scheduler is started and the session is marked running as soon as it is
   * built.
   */
  public DatagramSession(
      SenderConfig params,
      DatagramChannel channel,
      com.google.android.exoplayer2.drm.c config,
      NetworkSession owner,
      com.explorestack.protobuf.adcom.d listener) {
    this.config = config;
    this.owner = owner;
    this.listener = listener;
    this.params = params;
    this.channel = channel;
    this.executor = Executors.newSingleThreadScheduledExecutor();
    this.running = new AtomicBoolean(true);

    // Estimated send duration with a 20% margin plus a fixed allowance
    long i = 0;
    if (params.bitrateKbps > 0) {
      var b = params.packetSize * 8;
      i = b * (params.extraPacketCount + params.packetCount) / params.bitrateKbps;
    }
    timeoutMs = (long) (i * 1.2f + 5000);
  }

  public abstract boolean isConnected();

  /**
   * SOCKET_CLOSED is reported only while the probe's channel is still open. An IOException is
   * reported, not thrown, and a null channel does nothing.
   */
  public final void close() {
    NetworkSession probe = (NetworkSession) config.target;
    Thread.currentThread().getId();
    Looper.myLooper();
    Looper.getMainLooper();
    DatagramChannel channel = this.channel;
    if (channel != null) {
      try {
        AbstractInterruptibleChannel probeChannel = probe.channel;
        if (probeChannel != null && probeChannel.isOpen()) {
          probe.eventReporter.reportEvent("SOCKET_CLOSED", null);
        }
        channel.disconnect();
        channel.close();
      } catch (IOException e) {
        e.toString();
        probe.eventReporter.reportError(e, null);
      }
    }
  }

  public void addListener(TrackEvent listener) {
    listeners.add(listener);
  }
}
