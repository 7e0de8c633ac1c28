// Stand-in for BidMachine's animation settings of one event (ads SDK, not served): a the style
// (1 fade, 2 slide; 0 none), d the direction.
package io.bidmachine.rendering.model;

public class h {
    public int a;
    public e d;
}
