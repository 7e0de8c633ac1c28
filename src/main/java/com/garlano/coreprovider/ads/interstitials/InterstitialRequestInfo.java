/*
 * Mutable bookkeeping for one interstitial request. It holds a fixed placement name, label and
 * priority, plus the loaded slot, load state, attempt count and timing that the load code updates
 * and reset clears.
 */
package com.garlano.coreprovider.ads.interstitials;

import com.mibefen.sdk.engine.MibeFen;

public final class InterstitialRequestInfo {

    /** The load states that state holds. */
    public static final class State {
        /**
         * The state field takes these values and starts at STOPPED. toString prints 1 as
         * NOT_LOADED and any value outside 1 to 4 as null.
         */
        public static final int STOPPED = 1;
        public static final int LOADING = 2;
        public static final int LOADED = 3;
        public static final int LOAD_ERROR = 4;

        private State() {
        }
    }

    public final String placementName;

    public final String label;
    public final Integer priority;

    public AdMobInterstitial interstitial;
    public int state = 1;
    public int loadAttempts;
    public long loadingStartedMs;
    /**
     * Boxed so that it can be null; reset returns it to null.
     */
    public Long successTimeMs;

    public InterstitialRequestInfo(String placementName, String label, Integer priority) {
        this.placementName = placementName;
        this.label = label;
        this.priority = priority;
    }

    /**
     * Drops the loaded ad and releases it from MibeFen before clearing the reference;
     * loadingStartedMs is left unchanged.
     */
    public final void reset() {
        // With no slot attached, reset clears only the counters, the state and the success time.
        // Otherwise the slot's ad is cleared before MibeFen releases it.
        if (interstitial != null) {
            interstitial.loadedAd = null;
            MibeFen.removeInterstitial(interstitial.mibeFenAd);
        }

        interstitial = null;
        loadAttempts = 0;
        state = 1;
        successTimeMs = null;
    }

    @Override
    public String toString() {
        return "RequestInfo(" +
                "interstitial=" + interstitial +
                ", priority=" + priority +
                ", state=" + (state == 1 ? "NOT_LOADED" : state == 2 ? "LOADING" : state == 3 ? "LOADED" : state == 4 ? "LOAD_ERROR" : "null") +
                ", loadAttempts=" + loadAttempts +
                ", loading=" + loadingStartedMs +
                ", success=" + successTimeMs +
                ')';
    }
}
