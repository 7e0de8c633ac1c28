/*
 * Function1 observer for SearchFragment, where mode picks what it handles: mode 0 takes the
 * search's UiState, any other value takes a SearchEvent from the results. For states, Loading
 * shows the progress bar, while Success and Error both hide it and log UsedSearch, so a failed
 * search is counted too. For events, ShowMoreResults navigates to the full results list with its
 * contentType. SearchItemSelected first passes the search input to c.t, then opens podcast details
 * for a Podcast, or for a Radio passes its media ID with extras to the controller held in
 * sessionTracker.
 */
package com.tordato.countryradios.screens.search;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.ituner.managers.analytics.events.UsedSearch;
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;
import com.garlano.mytuner.dataprovider.db.objects.Podcast;
import com.garlano.mytuner.dataprovider.db.objects.Radio;
import com.garlano.mytunerlib.NavigationHelper;
import com.tordato.countryradios.base.viewmodel.ErrorState;
import com.tordato.countryradios.base.viewmodel.LoadingState;
import com.tordato.countryradios.base.viewmodel.SuccessState;
import com.tordato.countryradios.base.viewmodel.UiState;
import com.tordato.radios.arabic.R;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SearchFragmentEventHandler implements Function1 {
    public final int mode;
    public final SearchFragment fragment;

    public SearchFragmentEventHandler(SearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        SearchFragment fragment = this.fragment;

        switch (this.mode) {
            case 0: {
                UiState state = (UiState)object;

                if (state instanceof LoadingState) {
                    // to show Loading
                    fragment.getBinding().progressBar.setVisibility(0);
                } else if (state instanceof SuccessState) {
                    ((AnalyticsManager) fragment.analyticsManager.getValue()).logEvent(UsedSearch.INSTANCE);
                    // 8 is View.GONE, so the hidden bar also gives up its layout space.
                    fragment.getBinding().progressBar.setVisibility(8);
                } else {
                    if (!(state instanceof ErrorState)) {
                        // UiState is handled only as Loading, Success or Error; any other subtype
                        // throws here instead of being silently ignored.
                        throw new NoWhenBranchMatchedException();
                    }

                    ((AnalyticsManager) fragment.analyticsManager.getValue()).logEvent(UsedSearch.INSTANCE);
                    fragment.getBinding().progressBar.setVisibility(8);
                }

                return unit;
            }
            default: {
                SearchEvent event = (SearchEvent)object;

                // Navigation Logic
                if (event instanceof ShowMoreResults) {
                    // Handle "See All"
                    ShowMoreResults savedEvent = (ShowMoreResults) event;
                    NavController navController = NavigationHelper.findNavController(fragment);

                    navController.getClass();
                    Bundle bundle = new Bundle();
                    // The bundle carries only the content type, under the key contentType, to the
                    // destination action_to_searchResultsFullFragment.
                    bundle.putInt("contentType", savedEvent.contentType);
                    navController.navigate(R.id.action_to_searchResultsFullFragment, bundle, null);
                } else {
                    if (!(event instanceof SearchItemSelected)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    // Runs for every selected item before the type checks. A MediaEntity that is
                    // neither a Podcast nor a Radio gets this call and nothing else.
                    androidx.media3.common.audio.c.t(fragment.getBinding().searchInput);

                    MediaEntity item = ((SearchItemSelected)event).item;
                    if (item instanceof Podcast) {
                        Podcast podcast = (Podcast) item;

                        NavController navController = NavigationHelper.findNavController(fragment);

                        // Create bundle
                        navController.getClass();
                        Bundle bundle = new Bundle();

                        // Parcelable is checked before Serializable. A Podcast class implementing
                        // neither would throw UnsupportedOperationException here instead of
                        // navigating.
                        if (Parcelable.class.isAssignableFrom(Podcast.class)) {
                            bundle.putParcelable("argPodcast", (Parcelable)(Object)podcast);
                        } else {
                            if (!Serializable.class.isAssignableFrom(Podcast.class)) {
                                throw new UnsupportedOperationException(
                                    Podcast.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum.")
                                );
                            }

                            bundle.putSerializable("argPodcast", (Serializable)podcast);
                        }

                        navController.navigate(R.id.action_searchFragment_to_podcastDetailFragment, bundle, null);

                    } else if (item instanceof Radio) {
                        // Start playback of the selected radio
                        com.google.firebase.crashlytics.internal.persistence.c sessionTracker = fragment.sessionTracker;
                        if (sessionTracker == null)
                            sessionTracker = null;

                        android.support.v4.media.j controller = (android.support.v4.media.j)sessionTracker.c_3;
                        // With no controller in sessionTracker, selecting a radio has no effect
                        // beyond the c.t call above.
                        if (controller != null) {
                            Bundle extras = new Bundle(1);
                            extras.putString("tordato.STATISTICS", "SEARCH");

                            controller.n().a(extras, item.getMediaID());
                            kotlin.math.a.s(true);
                        }
                    }
                }
                return unit;
            }
        }
    }
}
