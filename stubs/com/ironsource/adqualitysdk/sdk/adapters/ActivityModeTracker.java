// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import android.app.Activity;

/** Guard mode per activity; AQ is never started here, so no activity is guarded. */
public final class ActivityModeTracker {
    private static final ActivityModeTracker INSTANCE = new ActivityModeTracker();

    public static ActivityModeTracker getInstance() {
        return INSTANCE;
    }

    public GuardMode getMode(Activity activity) {
        return GuardMode.NONE;
    }
}
