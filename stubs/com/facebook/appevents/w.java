package com.facebook.appevents;

import com.facebook.internal.c;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Facebook SDK's SessionEventsState (the SDK is not served): the events of one
 * app/token pair waiting to be sent (c); a = add one.
 */
public final class w {
    public final c a_4;
    public final String b;
    public final List<e> c = new ArrayList<>();

    public w(c attribution, String anonymousAppDeviceGuid) {
        this.a_4 = attribution;
        this.b = anonymousAppDeviceGuid;
    }

    public synchronized void a(e event) {
        c.add(event);
    }
}
