// Stand-in for ironSource Ad Quality SDK internals (not served; R8 name): a match condition.
package com.ironsource.adqualitysdk.sdk.adapters;

public class C5 {
}
