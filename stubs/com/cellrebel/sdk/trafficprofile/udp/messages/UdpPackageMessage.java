// Stand-in for the CellRebel SDK traffic-profile measurement (not served; nothing is measured here): called members only.
package com.cellrebel.sdk.trafficprofile.udp.messages;

import com.cellrebel.sdk.trafficprofile.udp.UdpMessageType;

/** A measured UDP packet: a type, b client time, d server time, c packet id, e profile, f flow, g segment, h sequence id, j iteration. */
public class UdpPackageMessage {
    public UdpMessageType a;
    public long b;
    public long d;
    public int c;
    public int e;
    public int f;
    public int g;
    public String h;
    public int j;
}
