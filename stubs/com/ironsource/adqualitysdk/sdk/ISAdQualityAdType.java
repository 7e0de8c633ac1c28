// Stand-in for the ironSource Ad Quality SDK (not served): ad types of a revenue report.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityAdType {
    UNKNOWN, BANNER, INTERSTITIAL
}
