// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.model;

public class AlgorithmConfig {
    public final o type;
    /** The weight of this algorithm's result in the detector's score. */
    public double c = 1.0;

    public AlgorithmConfig(o type) {
        this.type = type;
    }
}
