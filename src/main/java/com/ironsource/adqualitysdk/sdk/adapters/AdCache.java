/*
 * Keeps the adapter an ad cache serves, a paged store that starts with one empty page, and three
 * initially empty key sets; the enabled flag stays false until set elsewhere.
 */
package com.ironsource.adqualitysdk.sdk.adapters;

import java.util.ArrayList;
import java.util.HashSet;

public final class AdCache {

    public final AdConfig adapter;

    public final PageList store;
    public final HashSet loadedKeys = new HashSet();
    public final HashSet failedKeys = new HashSet();
    public final HashSet pendingKeys = new HashSet();

    public boolean enabled;

    public AdCache(AdConfig adapter) {
        this.adapter = adapter;
        PageList pageList = new PageList();
        // The new list is assigned to the store and kept locally, so the first page lands at index
        // 0 to match currentIndex.
        ArrayList pages = pageList.pages = new ArrayList<>();
        pageList.currentIndex = 0;
        // Start with a single empty page.
        pages.add(0, new ArrayList());
        this.store = pageList;
    }

}
