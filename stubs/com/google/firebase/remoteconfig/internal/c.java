// Stand-in for Firebase Remote Config's ConfigCacheClient (not served): c() = the cached config,
// none here.
package com.google.firebase.remoteconfig.internal;

public class c {
    public d c() {
        return null;
    }
}
