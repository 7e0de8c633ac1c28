// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.detector.brokencreative.algorithm;

import io.bidmachine.rendering.model.AlgorithmConfig;

public class DetectionAlgorithm {
    public final AlgorithmConfig config;
    public final int kind;

    public DetectionAlgorithm(AlgorithmConfig config, int kind) {
        this.config = config;
        this.kind = kind;
    }
}
