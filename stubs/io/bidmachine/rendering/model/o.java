// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.model;

/** Broken-creative detection algorithm types. */
public enum o {
    FirstType, SecondType, ThirdType
}
