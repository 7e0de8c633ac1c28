package com.cyleren;

import java.util.ArrayList;

/** Builds the task a configured task entry stands for: named after it, on the default schedule, without triggers. */
public final class TaskFactory {
    public EventListener createTask(TaskEntry entry) {
        ScheduleConfig schedule = new ScheduleConfig(0L, 0L, false, -1, 0L, ScheduleType.DEFAULT, -1L, false);
        return new EventListener(entry.name, entry.name, schedule, new ArrayList<>(), false, null, false);
    }
}
