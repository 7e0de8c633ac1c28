// Stand-in for a BidMachine ad response under an R8 name (not served): u = its ad object.
package io.bidmachine;

public class j {
    public io.bidmachine.models.a u;
}
