// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.i;

/** Extra data of a click event. */
public class c {
}
