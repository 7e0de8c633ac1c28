package com.cyleren;

/** Reads one traffic counter; null when the platform does not offer it. */
public interface TrafficStatsSource {
    Long getValue(InterfaceType interfaceType, TrafficDirection direction, TrafficMetric metric);
}
