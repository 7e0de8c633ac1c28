package com.cyleren;

import java.util.Collections;
import java.util.List;

/** The tasks the SDK always has besides the configured ones; their definitions are not in this tree, so none. */
public final class PreconfiguredTasks {
    public static final List<TaskEntry> tasks = Collections.emptyList();

    private PreconfiguredTasks() {
    }
}
