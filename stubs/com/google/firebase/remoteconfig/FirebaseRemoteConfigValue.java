// Stand-in for Firebase Remote Config's value type (not served).
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigValue {
    boolean asBoolean();

    String asString();

    long asLong();

    int getSource();
}
