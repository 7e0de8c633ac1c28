// Stand-in for BidMachine's MRAID ad view under an R8 name (not served): k_2 = destroyed, d = its
// markup; b = load the markup (nothing is loaded here: logged).
package io.bidmachine.iab.mraid;

import java.util.concurrent.atomic.AtomicBoolean;

public class g {
    public final AtomicBoolean k_2 = new AtomicBoolean(false);
    public String d;

    public void b(String markup, Object callback) {
        io.bidmachine.core.a.d("MRAID markup not loaded: ads load nothing here");
    }
}
