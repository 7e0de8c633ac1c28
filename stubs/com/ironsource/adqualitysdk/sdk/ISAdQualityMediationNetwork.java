// Stand-in for the ironSource Ad Quality SDK (not served): mediation networks of a revenue report.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityMediationNetwork {
    ADMOB
}
