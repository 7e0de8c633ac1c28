package com.cyleren;

/** Transmit or receive side of a traffic counter. */
public enum TrafficDirection {
    TX,
    RX
}
