// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.detector.brokencreative.algorithm;

import io.bidmachine.rendering.model.o;

public final class AlgorithmWhenMappings {
    public static final int[] $SwitchMap$io$bidmachine$rendering$model$o = new int[o.values().length];

    static {
        for (int i = 0; i < $SwitchMap$io$bidmachine$rendering$model$o.length; i++) {
            $SwitchMap$io$bidmachine$rendering$model$o[i] = i + 1;
        }
    }
}
