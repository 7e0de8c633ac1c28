// Stand-in for BidMachine SDK internals (not served; R8 name): an ad element.
package io.bidmachine.rendering.internal;

public interface m {
}
