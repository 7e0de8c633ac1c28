// Stand-in for BidMachine SDK internals (not served; R8 name): a side of an ad's screenshot (a =
// 1 when its lines run along the x axis).
package io.bidmachine.rendering.internal.meanbackground;

public enum b {
    LEFT(1), TOP(0), RIGHT(1), BOTTOM(0);

    public final int a;

    b(int a) {
        this.a = a;
    }
}
