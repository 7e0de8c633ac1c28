// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.ArrayList;

public final class PageList {
    public ArrayList pages;
    public int currentIndex;
}
