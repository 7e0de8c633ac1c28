package com.cyleren;

import java.util.List;

/**
 * A task as the scheduler sees it: id and name, its schedule and triggers, whether it runs alone
 * (exclusive), whether it is scheduled already, its state and its data limits.
 */
public final class EventListener {
    public final String id;
    public final String name;
    public final ScheduleConfig schedule;
    public final List<Object> triggers;
    /** Triggers whose firing cancels the task. */
    public final List<Object> cancelTriggers = new java.util.ArrayList<>();
    public final boolean exclusive;
    public final TaskDataLimit dataLimit;
    public final boolean ignoreGlobalDataLimit;
    public boolean scheduled;
    public TaskState state = TaskState.IDLE;
    /** The latest progress of the task's running UDP test (see onResult). */
    public QuestObligationLog lastResult;

    public EventListener(String id, String name, ScheduleConfig schedule, List<Object> triggers, boolean exclusive,
            TaskDataLimit dataLimit, boolean ignoreGlobalDataLimit) {
        this.id = id;
        this.name = name;
        this.schedule = schedule;
        this.triggers = triggers;
        this.exclusive = exclusive;
        this.dataLimit = dataLimit;
        this.ignoreGlobalDataLimit = ignoreGlobalDataLimit;
    }

    /** The task as the scheduler's log lines name it. */
    public String describe() {
        return name + "(" + id + ", " + state + ", runs " + schedule.executionCount + ")";
    }

    /** Takes the progress of the task's running UDP test; the latest one is kept. */
    public void onResult(QuestObligationLog result) {
        lastResult = result;
    }

    /** The same task on another schedule. */
    public EventListener withSchedule(ScheduleConfig newSchedule) {
        EventListener task = new EventListener(id, name, newSchedule, triggers, exclusive, dataLimit, ignoreGlobalDataLimit);
        task.cancelTriggers.addAll(cancelTriggers);
        return task;
    }
}
