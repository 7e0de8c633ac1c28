package com.cyleren;

import java.util.ArrayList;
import java.util.List;

/** Finds the configured tasks that task names (e.g. a cross-task delay's) stand for. */
public final class TaskResolver {
    public final ConfigStore configStore;
    public final TaskFactory taskFactory;

    public TaskResolver(ConfigStore configStore, TaskFactory taskFactory) {
        this.configStore = configStore;
        this.taskFactory = taskFactory;
    }

    /** The tasks of the configuration in force whose names are listed, in configuration order. */
    public List<Object> resolveTasks(List<?> names) {
        List<Object> tasks = new ArrayList<>();
        for (Object entry : ((SdkConfig) configStore.config).taskSettings.tasks) {
            if (names.contains(((TaskEntry) entry).name)) {
                tasks.add(taskFactory.createTask((TaskEntry) entry));
            }
        }
        return tasks;
    }
}
