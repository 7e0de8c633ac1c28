/*
 * Builds the two use-case objects that NearMeViewModel wraps in kotlin.o, one per index, and draws
 * on that view model for the dependencies the second one needs.
 */
package com.tordato.countryradios.screens.home.nearme;

import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.ituner.repositories.DatabaseProvider;
import com.garlano.ituner.repositories.ItemRepository;
import com.garlano.ituner.repositories.StationRepository;
import com.garlano.ituner.usecases.location.LocationUseCase;
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase;

/**
 * index 0 builds a StationRepository (over the user's content), any other value a FavoriteUseCase,
 * which takes owner.repository and owner.analytics.
 */
public final class NearMeUseCaseFactory implements kotlin.jvm.functions.a {
    public final int index;
    public final NearMeViewModel owner;

    public NearMeUseCaseFactory(NearMeViewModel owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    /**
     * Every call constructs a new object; only index 0 gives the StationRepository.
     */
    @Override // kotlin.jvm.functions.a
    public final Object invoke() {
        NearMeViewModel nearMeViewModel = this.owner;
        switch (index) {
            case 0:
                LocationUseCase locationUseCase = LocationUseCase.instance;
                // LocationUseCase.instance is wrapped with the argument 18, as in
                // NearMeDependencyProvider indexes 11 and 28, and paired with a new
                // UserContentRepository on each call.
                com.airbnb.lottie.network.c locationProvider = new com.airbnb.lottie.network.c(locationUseCase, 18);
                return new StationRepository(locationProvider, new com.garlano.ituner.repositories.UserContentRepository());
            default:
                // Reads owner.repository and owner.analytics through getValue; NearMeViewModel
                // assigns both before it creates this factory, so the fields are set whenever
                // invoke runs.
                DatabaseProvider databaseProvider2 = (DatabaseProvider) nearMeViewModel.repository.getValue();
                ItemRepository itemRepository = ItemRepository.instance;
                AnalyticsManager analyticsManager = (AnalyticsManager) nearMeViewModel.analytics.getValue();
                return new FavoriteUseCase(databaseProvider2, analyticsManager);
        }
    }
}
