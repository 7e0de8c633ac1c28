// Stand-in for BidMachine SDK internals (not served; R8 name): an ad part that can be paused.
package io.bidmachine.rendering.internal;

public interface s {
}
