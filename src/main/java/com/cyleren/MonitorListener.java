package com.cyleren;

/** Hears the network changes a monitor of the SDK observes. */
public interface MonitorListener {
    void onNetworkEvent(NetworkEventType type);
}
