// Stand-in for the BidMachine SDK's tracked event type (not served): called constants only.
package io.bidmachine;

public enum TrackEventType {
    InitLoading
}
