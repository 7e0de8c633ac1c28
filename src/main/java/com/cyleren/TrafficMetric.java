package com.cyleren;

/** What a traffic counter counts. */
public enum TrafficMetric {
    BYTES,
    PACKETS,
    DROPPED
}
