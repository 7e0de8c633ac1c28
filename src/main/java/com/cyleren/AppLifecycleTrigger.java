package com.cyleren;

import java.util.ArrayList;
import java.util.List;

public final class AppLifecycleTrigger extends androidx.compose.runtime.tooling.PlaybackAdapter {
    public TriggerListener listener;
    public final androidx.lifecycle.j lifecycle;
    public final TaskCommand trigger;
    public final List conditions;

    public AppLifecycleTrigger(androidx.lifecycle.j lifecycle) {
        super(14, false);
        this.lifecycle = lifecycle;
        this.trigger = TaskCommand.APP_LIFECYCLE_TRIGGER;
        this.conditions = kotlin.collections.q.E(new TriggerEvent[] { TriggerEvent.APP_LIFECYCLE, TriggerEvent.APP_BACKGROUND, TriggerEvent.APP_FOREGROUND });
    }

    /**
     * A listener registers this trigger in the lifecycle list at most once, and null unregisters
     * it. Both edits lock the list itself, so concurrent changes cannot add a duplicate or corrupt
     * it.
     */
    @Override
    public final void setTarget(TriggerListener target) {
        listener = target;
        if (target == null) {
            androidx.lifecycle.j lifecycle = this.lifecycle;
            synchronized ((ArrayList) lifecycle.d) {
                if (((ArrayList) lifecycle.d).contains(this)) {
                    ((ArrayList) lifecycle.d).remove(this);
                }
            }
            return;
        }
        androidx.lifecycle.j lifecycle = this.lifecycle;
        synchronized ((ArrayList) lifecycle.d) {
            if (!((ArrayList) lifecycle.d).contains(this)) {
                ((ArrayList) lifecycle.d).add(this);
            }
        }
    }

    @Override
    public final TriggerListener getTarget() {
        return listener;
    }

    @Override
    public final TaskCommand getSessionState() {
        return trigger;
    }

    @Override
    public final List getTriggers() {
        return conditions;
    }

}
