// Stand-in for BidMachine SDK internals (not served): what a broken-creative detector acts on.
package io.bidmachine.rendering.model;

public enum U {
    ValidCreative, BrokenCreative, Never
}
