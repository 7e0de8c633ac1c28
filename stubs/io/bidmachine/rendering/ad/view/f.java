// Stand-in for the BidMachine rendering SDK (not served): its ad view under the R8 name, with the
// view state (e_3) and the log owner (a_4, its tag) that the ad load callbacks use. No BidMachine ad is shown here.
package io.bidmachine.rendering.ad.view;

public class f {
    public final com.cyleren.r0 e_3 = new com.cyleren.r0("AdView");
    public final Object a_4 = "AdView";
    /** g_3 = the close overlay. */
    public final io.bidmachine.rendering.internal.view.g g_3 = new io.bidmachine.rendering.internal.view.g();

    /** Collapses the ad view; nothing is expanded here, so it only logs. */
    public void b() {
        io.bidmachine.core.a.d("collapse " + a_4);
    }
}
