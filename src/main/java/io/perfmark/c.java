package io.perfmark;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

/**
 * The app-open ad event logger AdManager hands to AppOpenAdLoader; it keeps no state. Other roles
 * the optimizer merged here (companion holders) add their members. f() is the recent-content
 * notification setting: a = seconds after the main screen opens (negative: no notification).
 */
public class c {
    public long a = -1L;

    /**
     * The recent-content setting from remote config RECENT_CONTENT_NOTIFICATION_DELAY_SECONDS; a
     * key with no remote or default value gives -1.
     */
    public static c f() {
        c settings = new c();
        FirebaseRemoteConfigValue value = FirebaseRemoteConfig.getInstance().getValue("RECENT_CONTENT_NOTIFICATION_DELAY_SECONDS");
        if (value.getSource() != FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            settings.a = value.asLong();
        }
        return settings;
    }
}
