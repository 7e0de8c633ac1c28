package com.cyleren;

/** The order in which SDKs sharing the device take their turn (priorityList; null when none is set). */
public final class SdkPriority {
    public final String priorityList;

    public SdkPriority(String priorityList) {
        this.priorityList = priorityList;
    }
}
