// Stand-in for Firebase Remote Config's fetch metadata (not served): b = no fetch before this time.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

public class j {
    public Date b = new Date(0L);
}
