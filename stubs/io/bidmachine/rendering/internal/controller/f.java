// Stand-in for BidMachine rendering internals (not served): told when an ad phase loaded (q) or
// failed (d).
package io.bidmachine.rendering.internal.controller;

public interface f {
    void d(H adPhase, com.google.common.base.m error);

    void q(H adPhase);
}
