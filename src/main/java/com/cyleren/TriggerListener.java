package com.cyleren;

/**
 * Where a trigger reports (PlaybackAdapter.checkTriggers): under the lock getQ_3() it calls d(),
 * then e(trigger) with itself, then g(command) with the command it stands for.
 */
public interface TriggerListener {
    Object getQ_3();

    void d();

    void e(Object trigger);

    void g(TaskCommand command);
}
