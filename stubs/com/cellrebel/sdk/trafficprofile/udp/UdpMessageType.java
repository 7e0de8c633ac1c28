// Stand-in for the CellRebel SDK traffic-profile measurement (not served; nothing is measured here): called members only.
package com.cellrebel.sdk.trafficprofile.udp;

/** The direction of a measured UDP packet. */
public enum UdpMessageType {
    UPLINK,
    DOWNLINK
}
