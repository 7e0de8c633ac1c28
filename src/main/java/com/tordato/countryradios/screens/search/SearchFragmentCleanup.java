/*
 * Function0 for SearchResultsFragment, where mode picks the effect. Mode 0 releases the fragment's
 * list adapter and drops the reference to it. Any other value only clears the fragment's isBusy
 * flag. Both paths return Unit.
 */
package com.tordato.countryradios.screens.search;

import com.tordato.countryradios.base.adapters.BaseListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SearchFragmentCleanup implements Function0 {
    public final int mode;
    public final SearchResultsFragment owner;

    public SearchFragmentCleanup(SearchResultsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
                case 0:
                    SearchResultsFragment fragment = owner;
                    BaseListAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        adapter.release();
                    }

                    // Nulled even when it was already null, so code that runs after cleanup finds
                    // no adapter and cannot reach the released one.
                    fragment.adapter = null;
                    return Unit.INSTANCE;
                default:
                    owner.isBusy = false;
                    return Unit.INSTANCE;
            }
    }
}
