/*
 * Wraps a single int setting with value equality. ENABLED and DISABLED are shared instances for 1
 * and 0.
 */
package com.garlano.coreprovider.ads.natives.remoteconfig;

public final class NativeAdsRemoteConfig {
    public final int enableOnSession;

    public NativeAdsRemoteConfig(int enableOnSession) {
        this.enableOnSession = enableOnSession;
    }

    /**
     * Because equals compares the int, a separately built instance holding 1 equals ENABLED, so
     * compare with equals rather than ==. The constructor also accepts any other int.
     */
    public static final NativeAdsRemoteConfig ENABLED = new NativeAdsRemoteConfig(1);
    public static final NativeAdsRemoteConfig DISABLED = new NativeAdsRemoteConfig(0);

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NativeAdsRemoteConfig)) return false;

        NativeAdsRemoteConfig that = (NativeAdsRemoteConfig) o;
        return enableOnSession == that.enableOnSession;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(enableOnSession);
    }

    @Override
    public String toString() {
        return "NativeAdsRemoteConfig(" +
                "enableOnSession=" + enableOnSession +
                ')';
    }
}
