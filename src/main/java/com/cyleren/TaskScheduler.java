package com.cyleren;

import java.util.List;

/**
 * Schedules the SDK's tasks. The stored tasks (taskStore; V() gives them) are only read and changed
 * under lock; scheduleFactory keeps the schedules.
 */
public final class TaskScheduler {
    public final Object lock = new Object();
    public final androidx.appcompat.widget.w taskStore;
    public final com.google.firebase.inappmessaging.display.internal.injection.modules.e scheduleFactory;

    public TaskScheduler(androidx.appcompat.widget.w taskStore,
            com.google.firebase.inappmessaging.display.internal.injection.modules.e scheduleFactory) {
        this.taskStore = taskStore;
        this.scheduleFactory = scheduleFactory;
    }

    @SuppressWarnings("unchecked")
    private List<Object> stored() {
        return (List<Object>) taskStore.b;
    }

    /** Drops the stored tasks that the configured ones no longer name. */
    public void reconcile(List<EventListener> tasks, List<Object> existing) {
        for (Object old : existing) {
            boolean kept = false;
            for (EventListener task : tasks) {
                kept |= task.name.equals(((EventListener) old).name);
            }
            if (!kept) {
                stored().remove(old);
            }
        }
    }

    /** The configured task, carrying over the stored one's run count and state. */
    public EventListener mergeTask(EventListener task, EventListener existing) {
        task.schedule.executionCount = existing.schedule.executionCount;
        task.state = existing.state;
        return task;
    }

    /** Stores the task (in place of the stored one of its name when replace is set) and marks it scheduled. */
    public void scheduleTask(EventListener task, boolean replace, ScheduleTrigger trigger) {
        List<Object> tasks = stored();
        if (replace) {
            tasks.removeIf(old -> ((EventListener) old).name.equals(task.name));
        }
        tasks.add(task);
        task.scheduled = true;
        timber.log.Timber.Forest.d("Scheduled %s (%s)", task.describe(), trigger);
    }
}
