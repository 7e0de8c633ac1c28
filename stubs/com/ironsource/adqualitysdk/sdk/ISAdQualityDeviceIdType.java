// Stand-in for the ironSource Ad Quality SDK API (not served): called members only.
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityDeviceIdType {
    NONE, GAID
}
