// Stand-in for the Amazon APS SDK (not served; its ads load nothing): called members only.
package com.amazon.aps.ads.listeners;

import com.amazon.aps.ads.model.ApsInitializationStatus;

/** Told when the SDK has started. */
public interface ApsInitializationListener {
    void onInitializationCompleted(ApsInitializationStatus status);
}
