/*
 * Function0 for SearchFragment, where mode picks the result. Mode 0 builds a SearchViewModel; any
 * other value clears the fragment's isBusy flag and returns Unit. The view model receives an
 * object built from LocationUseCase.INSTANCE with 18, a FavoriteUseCase made from a new
 * DatabaseProvider and the fragment's analytics manager, and the application's GamesApi.
 */
package com.tordato.countryradios.screens.search;

import com.garlano.gamesapi.GamesApi;
import com.garlano.ituner.BaseApplication;
import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.ituner.repositories.DatabaseProvider;
import com.garlano.ituner.repositories.ItemRepository;
import com.garlano.ituner.usecases.location.LocationUseCase;
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class SearchViewModelFactory implements Function0 {
    // ========== FIELD ==========
    public final int mode;
    public final SearchFragment fragment;

    public SearchViewModelFactory(SearchFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        SearchFragment fragment = this.fragment;
        switch (this.mode) {
            case 0:

                LocationUseCase locationUseCase = LocationUseCase.INSTANCE;
                com.airbnb.lottie.network.c locationCallback = new com.airbnb.lottie.network.c(
                    locationUseCase,
                    18
                );

                DatabaseProvider databaseProvider = new DatabaseProvider();
                ItemRepository itemRepository = ItemRepository.INSTANCE;
                AnalyticsManager analyticsManager = (AnalyticsManager) fragment.analyticsManager.getValue();
                // Each call in mode 0 creates a new DatabaseProvider and FavoriteUseCase; none are
                // reused between view models.
                FavoriteUseCase favoriteUseCase = new FavoriteUseCase(
                    databaseProvider,
                    analyticsManager
                );

                BaseApplication app = BaseApplication.instance;
                if (app == null)
                    app = null;
                // getGamesApi is called on BaseApplication.instance, so the application instance
                // must already be set whenever mode 0 runs.
                GamesApi gamesApi = app.getGamesApi();
                GamesApi curGamesApi = (gamesApi != null) ? gamesApi : null;

                return new SearchViewModel(
                    locationCallback,
                    favoriteUseCase,
                    curGamesApi
                );
            default:
                // In this mode the result is Unit, not a view model; the only effect is resetting
                // isBusy.
                fragment.isBusy = false;
                return Unit.INSTANCE;
        }
    }
}
