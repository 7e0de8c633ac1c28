// Stand-in for BidMachine SDK internals (not served): where an element's resource comes from.
package io.bidmachine.rendering.model;

public abstract class ResourceSource {
}
