/*
 * Decides what the search results fragment does when this callback runs: it navigates back up when
 * a saved state bundle was captured at construction, and otherwise starts observing the fragment's
 * view model.
 */
package com.tordato.countryradios.fragments;

import android.os.Bundle;

import com.garlano.mytunerlib.NavigationHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RestoreStateAction implements Function0<Object> {
    public final Bundle savedState;
    public final SearchResultsFullFragment fragment;

    public RestoreStateAction(Bundle bundle, SearchResultsFullFragment searchResultsFullFragment) {
        this.savedState = bundle;
        this.fragment = searchResultsFullFragment;
    }

    @Override
    public final Object invoke() {
        Bundle bundle = this.savedState;
        SearchResultsFullFragment fragment = this.fragment;
        // A non-null bundle sends the user back up the navigation stack instead of re-subscribing
        // to the view model, so only a fresh start without saved state attaches the observers.
        if (bundle != null) {
            NavigationHelper.findNavController(fragment).navigateUp();
        } else {
            SearchResultsFullFragment.observeViewModel(fragment);
        }
        // Function0 must return a value, so Unit stands in for the absence of a result.
        return Unit.INSTANCE;
    }
}
