package com.cyleren;

/**
 * The SDK config as the telephony monitor reads it: config.telephonyConfig tells whether the
 * TelephonyCallback-based listener may be used. DEFAULT (when no such config was stored) keeps the
 * PhoneStateListener-based one.
 */
public final class CarrierInfo {
    public static final CarrierInfo DEFAULT = new CarrierInfo(new Config(new TelephonyConfig(false)));

    public final Config config;

    public CarrierInfo(Config config) {
        this.config = config;
    }

    public static final class Config {
        public final TelephonyConfig telephonyConfig;

        public Config(TelephonyConfig telephonyConfig) {
            this.telephonyConfig = telephonyConfig;
        }
    }

    public static final class TelephonyConfig {
        public final boolean alternativeListenerEnabled;

        public TelephonyConfig(boolean alternativeListenerEnabled) {
            this.alternativeListenerEnabled = alternativeListenerEnabled;
        }
    }
}
