package com.cyleren;

import android.os.SystemClock;

import java.util.Arrays;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base of the SDK's throughput tests: v = the test has started (i = its start, elapsed realtime),
 * q/s = the timer and task that end it, r_3 = the network changed during the test, maxDurationMs =
 * how long one direction runs. Events go to reporter.
 */
public abstract class c2 {
    public final AtomicBoolean v = new AtomicBoolean(false);
    public long i;
    public Timer q;
    public TimerTask s;
    public boolean r_3;
    public final EventReporter reporter = new EventReporter();
    public long maxDurationMs = 10000L;

    /** Whether the test in this direction has run its time. */
    public boolean h(TransferDirection direction) {
        return v.get() && SystemClock.elapsedRealtime() - i >= maxDurationMs;
    }

    /** Ends the measuring; later reads are not counted. */
    public void e() {
        v.set(false);
    }

    /** The time stamp events carry (elapsed realtime, ms). */
    public long n() {
        return SystemClock.elapsedRealtime();
    }

    /** Reports an event with its extras at a time stamp. */
    public void c(String name, X1[] extras, Object time) {
        reporter.reportEvent(name, Arrays.toString(extras) + " @" + time);
    }

    /** Reports an event with its extras now. */
    public void d(String name, X1[] extras) {
        c(name, extras, n());
    }

    /** Reports an error of a test thread. */
    public void c(Exception error) {
        reporter.reportError(error, null);
    }
}
