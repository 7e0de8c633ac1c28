package com.cyleren;

/** Where an SDK HTTP request logs what happened. */
public interface RequestLogger {
    void log(String message);
}
