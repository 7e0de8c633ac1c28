package com.cyleren;

/**
 * What the SDK's task scheduler is told to act on. The trigger constants come from a trigger that
 * fired (isTriggered); the reschedule command comes from the scheduler itself.
 */
public enum TaskCommand {
    APP_LIFECYCLE_TRIGGER(true),
    POWER_STATE_TRIGGER(true),
    BATTERY_STATE_TRIGGER(true),
    RESCHEDULE_TASK_COMMAND_TRIGGER(false);

    private final boolean triggered;

    TaskCommand(boolean triggered) {
        this.triggered = triggered;
    }

    public boolean isTriggered() {
        return triggered;
    }
}
