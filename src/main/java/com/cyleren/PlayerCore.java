package com.cyleren;

/**
 * The measurement session a UDP sender reports to (PacketSender.streamSession). Only held as a
 * reference by the files that compile so far; PacketSenderTask (left out) reads its progress
 * members.
 */
public final class PlayerCore {
}
