package com.cyleren;

/** Where a task stands in its run. */
public enum TaskState {
    IDLE,
    WAITING_FOR_TRIGGERS,
    FINISHED
}
