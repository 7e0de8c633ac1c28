package com.cyleren;

import android.os.SystemClock;

/**
 * Holds snapshots of per-interface byte, packet and dropped counters at the start and end of a
 * measurement, plus elapsed-realtime timestamps. Each field stays null until its capture runs, and
 * stays null if the source returns null.
 */
public final class NetworkTrafficCounters {
  public Long wifiTxBytesStart;
  public Long wifiRxBytesStart;
  public Long cellTxBytesStart;
  public Long cellRxBytesStart;
  public Long wifiTxBytesEnd;
  public Long wifiRxBytesEnd;
  public Long cellTxBytesEnd;
  public Long cellRxBytesEnd;
  public Long startTimeMs;
  public Long endTimeMs;
  public Long wifiTxDroppedEnd;
  public Long wifiTxPacketsEnd;
  public Long cellTxDroppedEnd;
  public Long cellTxPacketsEnd;
  public Long wifiRxDroppedEnd;
  public Long wifiRxPacketsEnd;
  public Long cellRxDroppedEnd;
  public Long cellRxPacketsEnd;
  public Long wifiTxDroppedStart;
  public Long wifiTxPacketsStart;
  public Long cellTxDroppedStart;
  public Long cellTxPacketsStart;
  public Long wifiRxDroppedStart;
  public Long wifiRxPacketsStart;
  public Long cellRxDroppedStart;
  public Long cellRxPacketsStart;

  public final TrafficStatsSource source;

  public NetworkTrafficCounters(TrafficStatsSource source) {
    this.source = source;
  }

  /**
   * Returns a minus b, or null if either side is missing. Pass the end value first: end 1500 and
   * start 1000 give 500.
   */
  public static Long difference(Long a, Long b) {
    if (a == null || b == null) {
      return null;
    }
    return a - b;
  }

  /**
   * Reads run in the same order as captureStart, so each end value lines up with its start value.
   * elapsedRealtime is unaffected by wall-clock changes, so end minus start stays a true duration.
   */
  public final void captureEnd() {
    wifiTxBytesEnd = source.getValue(InterfaceType.WIFI, TrafficDirection.TX, TrafficMetric.BYTES);
    wifiRxBytesEnd = source.getValue(InterfaceType.WIFI, TrafficDirection.RX, TrafficMetric.BYTES);
    cellTxBytesEnd = source.getValue(InterfaceType.CELL, TrafficDirection.TX, TrafficMetric.BYTES);
    cellRxBytesEnd = source.getValue(InterfaceType.CELL, TrafficDirection.RX, TrafficMetric.BYTES);
    endTimeMs = SystemClock.elapsedRealtime();

    wifiTxDroppedEnd = source.getValue(InterfaceType.WIFI, TrafficDirection.TX, TrafficMetric.DROPPED);
    wifiTxPacketsEnd = source.getValue(InterfaceType.WIFI, TrafficDirection.TX, TrafficMetric.PACKETS);
    cellTxDroppedEnd = source.getValue(InterfaceType.CELL, TrafficDirection.TX, TrafficMetric.DROPPED);
    cellTxPacketsEnd = source.getValue(InterfaceType.CELL, TrafficDirection.TX, TrafficMetric.PACKETS);
    wifiRxDroppedEnd = source.getValue(InterfaceType.WIFI, TrafficDirection.RX, TrafficMetric.DROPPED);
    wifiRxPacketsEnd = source.getValue(InterfaceType.WIFI, TrafficDirection.RX, TrafficMetric.PACKETS);
    cellRxDroppedEnd = source.getValue(InterfaceType.CELL, TrafficDirection.RX, TrafficMetric.DROPPED);
    cellRxPacketsEnd = source.getValue(InterfaceType.CELL, TrafficDirection.RX, TrafficMetric.PACKETS);
  }

  public final void captureStart() {
    wifiTxBytesStart = source.getValue(InterfaceType.WIFI, TrafficDirection.TX, TrafficMetric.BYTES);
    wifiRxBytesStart = source.getValue(InterfaceType.WIFI, TrafficDirection.RX, TrafficMetric.BYTES);
    cellTxBytesStart = source.getValue(InterfaceType.CELL, TrafficDirection.TX, TrafficMetric.BYTES);
    cellRxBytesStart = source.getValue(InterfaceType.CELL, TrafficDirection.RX, TrafficMetric.BYTES);
    startTimeMs = SystemClock.elapsedRealtime();

    wifiTxDroppedStart = source.getValue(InterfaceType.WIFI, TrafficDirection.TX, TrafficMetric.DROPPED);
    wifiTxPacketsStart = source.getValue(InterfaceType.WIFI, TrafficDirection.TX, TrafficMetric.PACKETS);
    cellTxDroppedStart = source.getValue(InterfaceType.CELL, TrafficDirection.TX, TrafficMetric.DROPPED);
    cellTxPacketsStart = source.getValue(InterfaceType.CELL, TrafficDirection.TX, TrafficMetric.PACKETS);
    wifiRxDroppedStart = source.getValue(InterfaceType.WIFI, TrafficDirection.RX, TrafficMetric.DROPPED);
    wifiRxPacketsStart = source.getValue(InterfaceType.WIFI, TrafficDirection.RX, TrafficMetric.PACKETS);
    cellRxDroppedStart = source.getValue(InterfaceType.CELL, TrafficDirection.RX, TrafficMetric.DROPPED);
    cellRxPacketsStart = source.getValue(InterfaceType.CELL, TrafficDirection.RX, TrafficMetric.PACKETS);
  }
}
