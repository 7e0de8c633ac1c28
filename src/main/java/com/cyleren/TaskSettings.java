package com.cyleren;

import java.util.List;

/** The tasks of the configuration, the options they share and whether call state is followed by telephony callbacks. */
public final class TaskSettings {
    public final TaskOptions options;
    public final List<Object> tasks;
    public final boolean useTelephonyCallState;

    public TaskSettings(TaskOptions options, List<Object> tasks, boolean useTelephonyCallState) {
        this.options = options;
        this.tasks = tasks;
        this.useTelephonyCallState = useTelephonyCallState;
    }
}
