package com.facebook.appevents;

import java.io.Serializable;

/** Stand-in for the Facebook SDK's AppEvent (the SDK is not served): a = the event name. */
public final class e implements Serializable {
    public final String a;

    public e(String a) {
        this.a = a;
    }
}
