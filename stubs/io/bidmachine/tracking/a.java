// Stand-in for the BidMachine SDK's tracking object (not served): no member is read.
package io.bidmachine.tracking;

public class a {
}
