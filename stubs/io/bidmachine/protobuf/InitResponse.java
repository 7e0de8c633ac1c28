// Stand-in for the BidMachine SDK's init response message (not served): no member is read.
package io.bidmachine.protobuf;

public final class InitResponse {
}
