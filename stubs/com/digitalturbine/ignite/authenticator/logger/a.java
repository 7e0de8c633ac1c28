// Stand-in for Digital Turbine Ignite's logger under an R8 name (not served): a = debug, through
// the app's logger.
package com.digitalturbine.ignite.authenticator.logger;

import timber.log.Timber;

public final class a {
    private a() {
    }

    public static void a(String format, Object... args) {
        Timber.tag("Ignite").d(format, args);
    }
}
