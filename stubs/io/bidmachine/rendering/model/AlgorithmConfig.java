// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.model;

public class AlgorithmConfig {
    public final o type;

    public AlgorithmConfig(o type) {
        this.type = type;
    }
}
