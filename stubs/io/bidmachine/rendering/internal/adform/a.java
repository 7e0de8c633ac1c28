// Stand-in for BidMachine SDK internals (not served; R8 name): an ad form.
package io.bidmachine.rendering.internal.adform;

public interface a {
}
