package com.cyleren;

/** Where a throughput test takes its byte counts from: the OS traffic counters or its own socket buffers. */
public enum ByteCountSource {
    OS_TRAFFIC,
    SENT_TO_BUFFER_OR_REC_FROM_BUFFER
}
