// Stand-in for BidMachine rendering internals (not served): a countdown's listener, told when it
// finished (a_5) and on each tick (e).
package io.bidmachine.rendering.internal.view;

public interface c {
    void a_5();

    void e();
}
