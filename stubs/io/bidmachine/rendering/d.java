// Stand-in for BidMachine SDK internals (not served): the rendering setup an ad controller is built with.
package io.bidmachine.rendering;

public final class d {
}
