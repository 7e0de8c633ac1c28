/*
 * Gives RegionDetailFragment either a cleanup step or freshly built dependencies, chosen by
 * selector on each invoke. Selector 0 releases and drops the fragment's adapter. 1 builds a
 * FavoriteUseCase, and any other value builds a LocalsViewModelFactory around a location provider
 * and its own FavoriteUseCase.
 */
package com.tordato.countryradios.screens.regions.detail;

import kotlin.reflect.KProperty;
import kotlin.z;

import com.airbnb.lottie.network.c;
import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.ituner.repositories.DatabaseProvider;
import com.garlano.ituner.repositories.ItemRepository;
import com.garlano.ituner.usecases.location.LocationUseCase;
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase;
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter;
import com.tordato.countryradios.screens.locals.LocalsViewModelFactory;

public final class RegionDetailProvider<T> implements kotlin.jvm.functions.Function0<T> {
    public final RegionDetailFragment fragment;
    public final int selector;

    public RegionDetailProvider(RegionDetailFragment regionDetailFragment, int i) {
        this.selector = i;
        this.fragment = regionDetailFragment;
    }
    /** The value of this kind, typed as the caller expects it. */
    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) value();
    }

    private Object value() {
        RegionDetailFragment regionDetailFragment = this.fragment;
        switch (this.selector) {
            case 0:
                TabItemAdapter listAdapter = regionDetailFragment.adapter;
                if (listAdapter != null) {
                    // release runs before the reference is cleared, while the adapter can still be
                    // reached. A null adapter is skipped, so a second call only clears the field
                    // again.
                    listAdapter.release();
                }
                regionDetailFragment.adapter = null;
                return z.a;
            case 1:
                // A new DatabaseProvider is made per call, so use cases built here share no
                // provider.
                DatabaseProvider databaseProvider = new DatabaseProvider();
                ItemRepository itemRepository = ItemRepository.INSTANCE;
                // analyticsManager is read through its lazy getter each time a use case is built.
                return new FavoriteUseCase(databaseProvider, regionDetailFragment.getAnalyticsManager());
            default:
                c locationProvider = new c(LocationUseCase.INSTANCE, 18);
                DatabaseProvider databaseProvider2 = new DatabaseProvider();
                ItemRepository itemRepository2 = ItemRepository.INSTANCE;
                // The factory gets its own FavoriteUseCase, separate from any built by selector 1,
                // along with variant number 2.
                return new LocalsViewModelFactory(locationProvider, new FavoriteUseCase(databaseProvider2, regionDetailFragment.getAnalyticsManager()), 2);
        }
    }
}
