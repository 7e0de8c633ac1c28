// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.detector.brokencreative;

import java.util.ArrayList;

public class BrokenCreativeConfig {
    public final ArrayList algorithms = new ArrayList();
    public long checkInterval;
}
