// Stand-in for BidMachine SDK internals (not served): called members only. Ads load nothing.
package io.bidmachine.rendering.internal.detector.brokencreative;

import java.util.ArrayList;

public class BrokenCreativeConfig {
    public final ArrayList algorithms = new ArrayList();
    public long checkInterval;
    /** c: only passing results are recorded; d: equal results may be recorded again. */
    public boolean c;
    public boolean d;
    /** e: the outcome that ends detection; f: the share of passing results that counts as a pass. */
    public io.bidmachine.rendering.model.U e = io.bidmachine.rendering.model.U.Never;
    public double f;
}
