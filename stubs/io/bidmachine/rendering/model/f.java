// Stand-in for BidMachine's animation event type (ads SDK, not served).
package io.bidmachine.rendering.model;

public enum f {
    Appear,
    Disappear
}
