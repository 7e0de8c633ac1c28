// Stand-in for BidMachine's bundled media3 TsExtractor (R8 name): h = readers by PID, n = count
// of PMT readers, a_4 = mode.
package io.bidmachine.media3.extractor.ts;

import android.util.SparseArray;

public class s {
    public final SparseArray<Object> h = new SparseArray<>();
    public int n;
    public int a_4;
}
