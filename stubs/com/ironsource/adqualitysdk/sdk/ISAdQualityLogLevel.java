// Stand-in for the ironSource Ad Quality SDK (not served): log levels.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityLogLevel {
    INFO, DEBUG
}
