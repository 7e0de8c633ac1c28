// Stand-in for BidMachine SDK internals (not served; R8 name): edge detection config (a =
// background colour, c = colour distance threshold).
package io.bidmachine.rendering.internal.meanbackground;

public class g {
    public int a;
    public float c = 0.1f;
}
