// Stand-in for the Facebook SDK's UserSettingsManager under its short name (not served): settings are kept and written to the app's log.
package com.facebook;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class G {
    public static final G a_4 = new G();
    /** isInitialized */
    public static final AtomicBoolean b = new AtomicBoolean(false);
    /** autoInitEnabled */
    public static final UserSetting e = new UserSetting("com.facebook.sdk.AutoInitEnabled");
    /** autoLogAppEventsEnabled */
    public static final UserSetting f = new UserSetting("com.facebook.sdk.AutoLogAppEventsEnabled");
    /** codelessSetupEnabled (stand-in: never enabled) */
    public static final UserSetting g = new UserSetting("com.facebook.sdk.CodelessSetupEnabled");

    private G() {
    }

    /** initializeIfNotInitialized */
    public void e() {
        b.set(true);
    }

    /** storeUserSetting */
    public void m(UserSetting setting) {
        Log.i("FacebookSdk", setting.key + " = " + setting.c + " at " + setting.d);
    }

    public static final class UserSetting {
        public final String key;
        public Boolean c;
        public long d;

        UserSetting(String key) {
            this.key = key;
        }

        /** The setting's value; unset counts as off. */
        public boolean a() {
            return Boolean.TRUE.equals(c);
        }
    }
}
