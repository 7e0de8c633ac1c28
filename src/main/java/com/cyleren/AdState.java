/*
 * Holds the state of one scheduled item and decides how a scheduled task is run. Each of the three
 * constructors fills the twelve Object fields and `listeners` with different types, and each
 * method casts fields to the types one constructor stored. Calling a method on an instance built
 * by a different constructor therefore throws ClassCastException. decideAction runs an ordered
 * chain of checks while holding the `listeners` lock, then passes its choice through `expired`.
 * The flag methods (markRequested, markLoaded, markClicked, setConsented, reset) flip
 * AtomicBoolean fields and notify the listener set with integer event codes.
 */
package com.cyleren;

import android.telephony.TelephonyManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds state flags with their listeners, per-SIM monitors, and the rules that decide how a
 * scheduled task is run. Which fields are used depends on the constructor.
 */
public class AdState {
    /**
     * These fields are typed Object because their contents depend on the constructor; for example
     * `loaded` is a TaskBlocklist in the first constructor, an adcom e in the second and an
     * AtomicBoolean in the third.
     */
    public final Object adapter;
    public final Object visible;
    public final Object loaded;
    public final Object requested;
    public final Object shown;
    public final Object ready;
    public final Object clicked;
    public final Object closed;
    public final Object paused;
    public final Object expired;
    public final Object consented;
    public final Object failed;

    /**
     * Holds a plain Object, a LinkedHashMap from SIM id to SimTelephonyMonitor, or a LinkedHashSet
     * of listeners, depending on the constructor; it is also the lock used by decideAction,
     * getAdState and notifyListeners.
     */
    public final Object listeners;

    /**
     * Stores the collaborators that decideAction and shouldSkipByRevenue cast their fields to; the
     * flag methods and getAdState cannot be used on an instance built this way.
     */
    public AdState(com.explorestack.protobuf.adcom.g adapter, androidx.appcompat.widget.w visible, TaskBlocklist loaded,
            com.explorestack.protobuf.adcom.e requested, com.ironsource.adqualitysdk.sdk.adapters.Z7 shown,
            com.google.common.collect.p0 ready,
            com.google.firebase.inappmessaging.display.internal.injection.modules.e clicked,
            com.google.firebase.crashlytics.internal.settings.a closed, com.google.common.collect.p0 paused,
            SdkContributionState expired, com.google.firebase.crashlytics.internal.settings.a consented,
            com.garlano.mytunerlib.p.J failed) {
        this.adapter = adapter;
        this.visible = visible;
        this.loaded = loaded;
        this.requested = requested;
        this.shown = shown;
        this.ready = ready;
        this.clicked = clicked;
        this.closed = closed;
        this.paused = paused;
        this.expired = expired;
        this.consented = consented;
        this.failed = failed;

        // decideAction only synchronizes on this object, so a plain Object is enough for this
        // constructor.
        this.listeners = new Object();
    }

    /**
     * Builds the per-SIM form: every SimTelephonyMonitor receives the same shared collaborators
     * and differs only in its TelephonyManager.
     */
    public AdState(SdkContributionState adapter, androidx.constraintlayout.core.parser.h visible,
            com.explorestack.protobuf.adcom.e requested, com.explorestack.protobuf.adcom.e loaded,
            NetworkInfoSource shown, androidx.compose.animation.core.g0 clicked, DeviceInfo closed,
            com.garlano.mytunerlib.n.m.o.b paused, com.google.common.collect.p0 ready,
            com.google.common.collect.p0 expired, ConfigStore consented, ExecutorService failed) {
        this.adapter = adapter;
        this.visible = visible;
        this.requested = requested;
        this.loaded = loaded;
        this.shown = shown;
        this.clicked = clicked;
        this.closed = closed;
        this.paused = paused;
        this.ready = ready;
        this.expired = expired;
        this.consented = consented;
        this.failed = failed;
        this.listeners = new LinkedHashMap<>();

        // Build one monitor per SIM slot.
        HashMap map = new HashMap<>();
        // Keys of the manager map become the SIM ids and are later unboxed through Number, so they
        // must be numeric.
        for (Object object : adapter.getTelephonyManagers().entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            TelephonyManager tm = (TelephonyManager) entry.getValue();
            SimTelephonyMonitor info = new SimTelephonyMonitor(
                    (com.explorestack.protobuf.adcom.e) this.requested,
                    (com.explorestack.protobuf.adcom.e) this.loaded, tm,
                    (androidx.constraintlayout.core.parser.h) this.visible,
                    (androidx.compose.animation.core.g0) this.clicked, (NetworkInfoSource) this.shown,
                    (DeviceInfo) this.closed, (com.garlano.mytunerlib.n.m.o.b) this.paused,
                    (ExecutorService) this.failed, (ConfigStore) this.consented,
                    (com.google.common.collect.p0) this.expired, (com.google.common.collect.p0) this.ready);
            // Monitors are collected in a temporary HashMap first; the second loop copies them
            // into `listeners` and registers callbacks.
            map.put(entry.getKey(), info);
        }
        for (Object object : map.entrySet()) {
            Map.Entry entry = (Map.Entry) object;
            // A key that is not a Number would throw ClassCastException here.
            int simId = ((Number) entry.getKey()).intValue();
            SimTelephonyMonitor info = (SimTelephonyMonitor) entry.getValue();
            ((LinkedHashMap) this.listeners).put(simId, info);
            // Monitors whose consentGate.I() returns false are still stored but get no callback
            // registration.
            if (!info.consentGate.I()) {
                continue;
            }
            // Registration goes through the monitor's own consentNotifier, with a callback object
            // built from that monitor.
            info.consentNotifier.H(new com.google.accompanist.drawablepainter.a(info, 1));
        }
    }

    /**
     * Builds the flag form: every flag starts false, and `adapter` holds a w labelled
     * "DefaultAdState(" plus the given name plus ")".
     */
    public AdState(String name) {
        this.adapter = new io.bidmachine.media3.exoplayer.w("DefaultAdState(" + name + ")");
        this.loaded = new AtomicBoolean();
        this.visible = new AtomicBoolean();
        this.requested = new AtomicBoolean();
        this.shown = new AtomicBoolean(false);
        this.ready = new AtomicBoolean();
        this.clicked = new AtomicBoolean();
        this.closed = new AtomicBoolean();
        this.paused = new AtomicBoolean();
        this.expired = new AtomicBoolean();
        this.consented = new AtomicBoolean();
        this.failed = new AtomicBoolean();
        this.listeners = new LinkedHashSet();

        // Created with this instance and added to the listener set, so it receives every event
        // passed to notifyListeners.
        final io.bidmachine.rendering.internal.state.d listenerLogger = new io.bidmachine.rendering.internal.state.d(this);
        // shown was created false just above, so this guard never returns here and the logger is
        // added in every case.
        if (((AtomicBoolean) shown).get()) {
            return;
        }
        synchronized (listeners) {
            ((LinkedHashSet) listeners).add(listenerLogger);
        }
    }

    /**
     * Whether both configured delays of the event are below 30 seconds.
     *
     * @param eventScheduler The {@link EventListener} associated with this event.
     * @return True if both delays are below 30 seconds, false otherwise.
     */
    public static boolean isDelayed(EventListener eventScheduler) {
        final ScheduleConfig h2 = eventScheduler.schedule;
        // Both comparisons are strict: initialDelayMs 10000 with repeatDelayMs 30000 returns
        // false, as does any pair with one delay of 30000 or more.
        return h2.initialDelayMs < 30000L && h2.repeatDelayMs < 30000L;
    }

    /**
     * Runs the checks in a fixed order and stops at the first that matches; every blocking check
     * yields DO_NOTHING except the consent check, which yields DO_NOT_HAVE_CONSENT. Holding the
     * `listeners` lock keeps two decisions from interleaving.
     */
    public ScheduleDecision decideAction(final EventListener eventScheduler, boolean tryImmediateExecution, final TaskCommand taskCommand) {

        synchronized (listeners) {
            // isClicked is computed once, before any check, and is reused by the event-based,
            // delay and trigger branches below.
            final boolean isClicked = ((com.google.firebase.inappmessaging.display.internal.injection.modules.e) clicked)
                    .a(eventScheduler.schedule).H(eventScheduler.schedule);

            ScheduleDecision decideAction = null;
            if (!((com.google.common.collect.p0) paused).J(eventScheduler)) {
                eventScheduler.describe();
                decideAction = ScheduleDecision.DO_NOTHING;
            } else if (((TaskBlocklist) loaded).isBlocked(eventScheduler.id)) {
                eventScheduler.describe();
                decideAction = ScheduleDecision.DO_NOTHING;
            } else if (((androidx.appcompat.widget.w) visible).O0(eventScheduler)) {
                eventScheduler.describe();
                decideAction = ScheduleDecision.DO_NOTHING;
            } else if (eventScheduler.schedule.consentRequired && !((com.google.common.collect.p0) ready).I()) {
                eventScheduler.describe();
                decideAction = ScheduleDecision.DO_NOT_HAVE_CONSENT;
            } else if (((com.ironsource.adqualitysdk.sdk.adapters.Z7) shown).c(eventScheduler.id, eventScheduler.name)) {
                eventScheduler.describe();
                decideAction = ScheduleDecision.DO_NOTHING;
            } else {
                ((com.google.firebase.inappmessaging.display.internal.injection.modules.e) clicked).a(eventScheduler.schedule);
                final ScheduleConfig schedule = eventScheduler.schedule;
                final int maxExecutions = schedule.maxExecutions;
                // The execution limit is reached unless it is unlimited, unset or not yet hit.
                final boolean limitReached = !(maxExecutions == -1
                        || (maxExecutions == 0 && schedule.repeatPeriodMs == -1L)
                        || schedule.executionCount < maxExecutions);
                // Example: maxExecutions 3 with executionCount 3 is reached; maxExecutions 0 with
                // repeatPeriodMs -1 never is; maxExecutions 0 with repeatPeriodMs 60000 is reached
                // at once, because 0 < 0 is false.
                if (limitReached) {
                    eventScheduler.describe();
                    decideAction = ScheduleDecision.DO_NOTHING;
                } else if (shouldSkipByRevenue(eventScheduler)) {
                    eventScheduler.describe();
                    decideAction = ScheduleDecision.DO_NOTHING;
                } else {
                    // The flag read from closed.a_4 only matters for exclusive tasks, which get
                    // DO_NOTHING while it is set.
                    final boolean flagged = ((AtomicBoolean) ((com.google.firebase.crashlytics.internal.settings.a) closed).a_4).get();
                    eventScheduler.describe();
                    if (eventScheduler.exclusive && flagged) {
                        eventScheduler.describe();
                        decideAction = ScheduleDecision.DO_NOTHING;
                    } else if (schedule.type == ScheduleType.EVENT_BASED && (!isClicked || !taskCommand.isTriggered())) {
                        eventScheduler.describe();
                        decideAction = ScheduleDecision.DO_NOTHING;
                    } else if (tryImmediateExecution) {
                        eventScheduler.describe();
                        decideAction = decideEventAction(eventScheduler, isClicked, taskCommand);
                    } else if (!isClicked && !isDelayed(eventScheduler)) {
                        eventScheduler.describe();
                        eventScheduler.describe();
                        isDelayed(eventScheduler);
                        if (schedule.rescheduleDelayMs > -1L && eventScheduler.scheduled) {
                            decideAction = ScheduleDecision.DO_NOTHING;
                        } else {
                            eventScheduler.describe();
                            decideAction = ScheduleDecision.SCHEDULE;
                        }
                    } else if (!com.explorestack.protobuf.adcom.g.n(eventScheduler, eventScheduler.triggers)) {
                        eventScheduler.describe();
                        decideAction = ScheduleDecision.WAITING_FOR_TRIGGERS;
                    } else if (com.explorestack.protobuf.adcom.g.n(eventScheduler, eventScheduler.triggers) && isClicked) {
                        eventScheduler.describe();
                        decideAction = ScheduleDecision.EXECUTE_IMMEDIATELY_IGNORE_DELAY;
                    } else if (canExecuteImmediately(eventScheduler)) {
                        eventScheduler.describe();
                        decideAction = ScheduleDecision.EXECUTE_IMMEDIATELY;
                    } else {
                        final long now = System.currentTimeMillis();
                        eventScheduler.describe();
                        final TaskState status = eventScheduler.state;
                        // Every remaining case, with triggers met and a nonzero pending delay,
                        // waits for later execution.
                        decideAction = ScheduleDecision.EXECUTE_LATER;
                    }
                }
            }

            // The decision chosen above is passed with the task to expired.decideSchedule, still
            // under the lock, and its result is what callers receive.
            return ((SdkContributionState) expired).decideSchedule(eventScheduler, decideAction);
        }
    }

    /**
     * Returns the cached monitor for the SIM id, building and caching one the first time if a
     * TelephonyManager exists for that id; returns null when none does. Works only on instances
     * built by the per-SIM constructor.
     */
    public SimTelephonyMonitor getAdState(final int simId) {
        synchronized (((LinkedHashMap) listeners)) {
            if (((LinkedHashMap) listeners).get(simId) == null) {
                // simId is boxed to Integer for the lookup, so it matches the map only if its keys
                // are Integer.
                final TelephonyManager tm = (TelephonyManager) ((SdkContributionState) adapter).getTelephonyManagers().get(simId);
                if (tm != null) {
                    final SimTelephonyMonitor info = new SimTelephonyMonitor(
                            (com.explorestack.protobuf.adcom.e) requested, (com.explorestack.protobuf.adcom.e) loaded, tm,
                            (androidx.constraintlayout.core.parser.h) visible,
                            (androidx.compose.animation.core.g0) clicked, (NetworkInfoSource) shown,
                            (DeviceInfo) closed, (com.garlano.mytunerlib.n.m.o.b) paused,
                            (ExecutorService) failed, (ConfigStore) consented,
                            (com.google.common.collect.p0) expired, (com.google.common.collect.p0) ready);
                    // Here the callback registration depends on ready.I() and goes through
                    // expired.H, unlike the constructor, which uses the monitor's consentGate and
                    // consentNotifier.
                    if (((com.google.common.collect.p0) ready).I()) {
                        ((com.google.common.collect.p0) expired).H(new com.google.accompanist.drawablepainter.a(info, 1));
                    }
                    ((LinkedHashMap) listeners).put(simId, info);

                }
            }
            // Still null when no TelephonyManager exists for simId, so a later call tries the
            // lookup again.
            return (SimTelephonyMonitor) ((LinkedHashMap) listeners).get(simId);
        }
    }

    /**
     * Sets shown first, so isReady returns false and markLoaded sends nothing from then on, then
     * clears every other flag. Event 12 goes out before the set is cleared, so current listeners
     * still receive it and none remain afterwards.
     */
    public void reset() {
        ((AtomicBoolean) shown).set(true);
        ((AtomicBoolean) loaded).set(false);
        ((AtomicBoolean) visible).set(false);
        ((AtomicBoolean) ready).set(false);
        ((AtomicBoolean) requested).set(false);
        ((AtomicBoolean) clicked).set(false);
        ((AtomicBoolean) closed).set(false);
        ((AtomicBoolean) paused).set(false);
        ((AtomicBoolean) expired).set(false);
        ((AtomicBoolean) consented).set(false);
        ((AtomicBoolean) failed).set(false);

        // Notify listeners - this state is fully reset.
        notifyListeners(12);

        // Drop all listeners.
        synchronized (((LinkedHashSet) listeners)) {
            ((LinkedHashSet) listeners).clear();
        }
    }

    /**
     * Calls each listener in insertion order while holding the set's lock. Because the lock is
     * reentrant, a listener that adds to or removes from the set during its callback on the same
     * thread makes the fail-fast iterator throw ConcurrentModificationException.
     */
    public void notifyListeners(final int event) {
        synchronized (((LinkedHashSet) listeners)) {
            for (final Object listener : (LinkedHashSet) listeners) {
                ((io.bidmachine.rendering.internal.state.a) listener).a(this, event);
            }
        }
    }

    /**
     * Uses initialDelayMs for the first run (executionCount 0) and repeatDelayMs afterwards.
     * Example: executionCount 2 with repeatDelayMs 0 and triggers met gives true; with
     * repeatDelayMs 5000 it gives true only if the task state is WAITING_FOR_TRIGGERS.
     */
    public boolean canExecuteImmediately(final EventListener eventScheduler) {
        final long scheduledStart;
        if (eventScheduler.schedule.executionCount == 0) {
            scheduledStart = eventScheduler.schedule.initialDelayMs;
        } else {
            scheduledStart = eventScheduler.schedule.repeatDelayMs;
        }
        final TaskState status = eventScheduler.state;
        return (scheduledStart == 0 || status == TaskState.WAITING_FOR_TRIGGERS)
                && com.explorestack.protobuf.adcom.g.n(eventScheduler, eventScheduler.triggers);
    }

    /**
     * Clears the flag that markRequested sets, so a later markRequested fires again, and stores
     * inventoryFetch in `visible`. Returns true and sends event 2 (inventoryFetch) or 3 only on
     * the first false-to-true change of `ready` while shown is false; a second call returns false.
     */
    public boolean markLoaded(final boolean inventoryFetch) {
        ((AtomicBoolean) loaded).set(false);
        ((AtomicBoolean) visible).set(inventoryFetch);
        final boolean fired = ((AtomicBoolean) ready).compareAndSet(false, true);
        final boolean isEligibleToNotifyListeners = fired && !((AtomicBoolean) shown).get();

        if (isEligibleToNotifyListeners) {
            notifyListeners(inventoryFetch ? 2 : 3);
        }
        return isEligibleToNotifyListeners;
    }

    /**
     * Repeats the tail of decideAction's chain with `immediate` in place of isClicked. It has no
     * consent, limit, exclusivity or SCHEDULE checks, so callers must have applied those first.
     */
    public ScheduleDecision decideEventAction(final EventListener eventScheduler, final boolean immediate, final TaskCommand taskCommand) {
        // Determine what should be done with the event.
        final ScheduleDecision action;

        if (eventScheduler.schedule.type == ScheduleType.EVENT_BASED && (!immediate || !taskCommand.isTriggered())) {
            // Event-based task without a pending event.
            eventScheduler.describe();
            action = ScheduleDecision.DO_NOTHING;
        } else if (!com.explorestack.protobuf.adcom.g.n(eventScheduler, eventScheduler.triggers)) {
            // Triggers are not met yet.
            eventScheduler.describe();
            action = ScheduleDecision.WAITING_FOR_TRIGGERS;
        } else if (com.explorestack.protobuf.adcom.g.n(eventScheduler, eventScheduler.triggers) && immediate) {
            eventScheduler.describe();
            action = ScheduleDecision.EXECUTE_IMMEDIATELY_IGNORE_DELAY;
        } else if (canExecuteImmediately(eventScheduler)) {
            eventScheduler.describe();
            eventScheduler.describe();
            final long now = System.currentTimeMillis();
            action = ScheduleDecision.EXECUTE_IMMEDIATELY;
        } else {
            eventScheduler.describe();
            eventScheduler.describe();
            final long now = System.currentTimeMillis();
            eventScheduler.describe();
            final TaskState status = eventScheduler.state;
            action = ScheduleDecision.EXECUTE_LATER;
        }
        return action;
    }


    /**
     * True only after markLoaded(true) and before reset; markLoaded(false) leaves it false.
     */
    public boolean isReady() {
        return ((AtomicBoolean) visible).get() && !((AtomicBoolean) shown).get();
    }

    /**
     * The compareAndSet succeeds only when the value actually changes. Example: on a fresh
     * instance setConsented(false) returns false and sends nothing, setConsented(true) sends event
     * 8, and a second setConsented(true) returns false.
     */
    public boolean setConsented(final boolean enabled) {
        final boolean fired = ((AtomicBoolean) consented).compareAndSet(!enabled, enabled);
        if (fired) {
            notifyListeners(enabled ? 8 : 9);
        }
        return fired;
    }

    /**
     * Fires event 1 only on the false-to-true change; markLoaded clears the flag again.
     */
    public boolean markRequested() {
        final boolean fired = ((AtomicBoolean) loaded).compareAndSet(false, true);
        if (fired) {
            notifyListeners(1);
        }
        return fired;
    }

    /**
     * Returns true when a data limit is used up, and checks this only while failed.a(0, 0) reports
     * CONNECTED and the schedule does not ignore data limits. The global limit is checked first,
     * unless the task ignores it, and then the task's own limit. A limit or period of zero or less
     * turns that limit off.
     */
    public boolean shouldSkipByRevenue(final EventListener eventScheduler) {
        if (((com.garlano.mytunerlib.p.J) this.failed).a(0, 0) == ConnectionState.CONNECTED
                && !eventScheduler.schedule.ignoreDataLimit) {
            final com.google.firebase.crashlytics.internal.settings.a usage =
                    (com.google.firebase.crashlytics.internal.settings.a) this.consented;
            if (!eventScheduler.ignoreGlobalDataLimit) {
                // Check the limit shared by all tasks first.
                final com.ironsource.adqualitysdk.sdk.i.k5 counter = (com.ironsource.adqualitysdk.sdk.i.k5) usage.a_4;
                // The global limit comes from the SdkConfig held by the ConfigStore in counter.c.
                final DataLimitConfig globalLimit = ((SdkConfig) ((ConfigStore) counter.c).config).measurementConfig.globalDataLimit;
                final long globalMax = globalLimit.limit;
                if (globalMax > 0L) {
                    final long globalPeriod = globalLimit.period;
                    if (globalPeriod > 0L) {
                        final long used = com.ironsource.adqualitysdk.sdk.i.k5.A(counter, null, globalPeriod,
                                globalLimit.scope, null, 9);
                        final long percent = 100 * used / globalMax;
                        // Example: globalMax 1000 with 1000 used in the period returns true at
                        // once, and the task's own limit is never consulted.
                        if (used >= globalMax) {
                            return true;
                        }
                    }
                }
            }
            final TaskDataLimit policy = eventScheduler.dataLimit;
            if (policy.limit <= 0L) {
                return false;
            }
            if (policy.period <= 0L) {
                return false;
            }
            final long used = com.ironsource.adqualitysdk.sdk.i.k5.A(
                    (com.ironsource.adqualitysdk.sdk.i.k5) usage.a_4, null, policy.period, policy.scope,
                    eventScheduler, 17);
            final long percent = 100 * used / policy.limit;
            // Example: policy.limit 500 with 499 used returns false; with 500 used it returns
            // true.
            return used >= policy.limit;
        }
        return false;
    }

    /**
     * Fires event 5 only on the first call; only reset clears the flag again.
     */
    public boolean markClicked() {
        final boolean fired = ((AtomicBoolean) clicked).compareAndSet(false, true);
        if (fired) {
            notifyListeners(5);
        }
        return fired;
    }

}
