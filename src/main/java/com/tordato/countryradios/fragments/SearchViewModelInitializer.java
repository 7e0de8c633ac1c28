/*
 * Supplies two lazily run jobs for the search results fragment, chosen by the selector passed at
 * construction. Selector 0 builds the search view model from a location use case, a favorites use
 * case and the games API. Any other selector releases the fragment's results adapter and drops its
 * reference.
 */
package com.tordato.countryradios.fragments;

import com.garlano.gamesapi.GamesApi;
import com.garlano.ituner.BaseApplication;
import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.ituner.repositories.DatabaseProvider;
import com.garlano.ituner.repositories.ItemRepository;
import com.garlano.ituner.usecases.location.LocationUseCase;
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase;
import com.tordato.countryradios.screens.search.SearchResultsAdapter;
import com.tordato.countryradios.screens.search.SearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SearchViewModelInitializer implements Function0<Object> {
    public final SearchResultsFullFragment fragment;
    public final int which;

    public SearchViewModelInitializer(SearchResultsFullFragment searchResultsFullFragment, int i) {
        this.which = i;
        this.fragment = searchResultsFullFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.which;
        SearchResultsFullFragment fragment = this.fragment;
        switch (i) {
            case 0: {
                LocationUseCase instance = LocationUseCase.INSTANCE;
                com.airbnb.lottie.network.c locationUseCase = new com.airbnb.lottie.network.c(instance, 18);
                DatabaseProvider databaseProvider = new DatabaseProvider();
                ItemRepository itemRepository = ItemRepository.INSTANCE;
                // The favorites use case records through the fragment's analytics manager, so that
                // field must be set before this branch runs, or the use case receives null.
                AnalyticsManager analyticsManager = fragment.analytics;
                FavoriteUseCase favoriteUseCase = new FavoriteUseCase(databaseProvider, analyticsManager);
                // The games API comes from the application-wide instance, so the application
                // object must already be initialised when the view model is first requested.
                GamesApi gamesApi = BaseApplication.instance.getGamesApi();
                SearchViewModel viewModel = new SearchViewModel(locationUseCase, favoriteUseCase, gamesApi);
                return viewModel;
            }
            // Releasing the adapter and then clearing the field makes repeated calls harmless: a
            // second call finds null and skips the release.
            default: {
                SearchResultsAdapter currentAdapter = fragment.adapter;
                if (currentAdapter != null) {
                    currentAdapter.release();
                }
                fragment.adapter = null;
                return Unit.INSTANCE;
            }
        }
    }
}
