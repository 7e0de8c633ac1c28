// Stand-in for ironSource Ad Quality SDK internals (not served; R8 name): a match scope.
package com.ironsource.adqualitysdk.sdk.adapters;

public class N4 {
}
