// Stand-in for BidMachine SDK internals (not served; R8 name): an ad part that can be played.
package io.bidmachine.rendering.internal;

public interface u {
}
