package com.cyleren;

/** Direction of a throughput test. */
public enum TransferDirection {
    DOWNLOAD,
    UPLOAD
}
