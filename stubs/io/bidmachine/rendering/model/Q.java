// Stand-in for BidMachine SDK internals (not served; R8 name): a privacy sheet of an ad.
package io.bidmachine.rendering.model;

public class Q {
}
