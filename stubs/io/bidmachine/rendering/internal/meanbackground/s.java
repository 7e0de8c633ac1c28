// Stand-in for BidMachine SDK internals (not served; R8 name): mean-background sampling config
// (a = colour of an empty region, b = sample size, c..d = step bounds).
package io.bidmachine.rendering.internal.meanbackground;

public class s {
    public int a;
    public int b = 10;
    public float c = 1f;
    public float d = 100f;
}
