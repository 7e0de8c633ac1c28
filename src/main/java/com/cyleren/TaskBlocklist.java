package com.cyleren;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** Ids of the tasks the SDK must not run (blocked by the backend). */
public final class TaskBlocklist {
    public final Set<String> blockedIds = new CopyOnWriteArraySet<>();

    public boolean isBlocked(String taskId) {
        return blockedIds.contains(taskId);
    }
}
