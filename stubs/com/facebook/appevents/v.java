package com.facebook.appevents;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/** Stand-in for the Facebook SDK's PersistedEvents (the SDK is not served): a_4 = the stored events by app/token pair. */
public final class v implements Serializable {
    public final HashMap<b, List<e>> a_4 = new HashMap<>();
}
