// Stand-in for BidMachine SDK internals (not served): called members only.
package io.bidmachine.rendering.internal.view;

/** Timing of a countdown ring, in milliseconds. */
public final class CountdownState {
    public boolean active;
    public long duration;
    public long elapsed;
    public long startTime;
}
