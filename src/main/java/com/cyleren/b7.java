package com.cyleren;

/** A job of the SDK's task runner: run() does its work on the runner's executor. */
public interface b7 {
    void run();
}
