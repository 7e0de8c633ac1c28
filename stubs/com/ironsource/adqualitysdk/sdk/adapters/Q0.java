// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

/** Details of an ad event the SDK's listeners receive. */
public class Q0 {
}
