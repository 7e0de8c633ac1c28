package com.tordato.countryradios.screens.regions.detail;

import androidx.recyclerview.widget.D;

import com.airbnb.lottie.network.c;
import com.garlano.coreprovider.billing.PlayBillingManager;
import com.garlano.gamesapi.GamesApi;
import com.garlano.ituner.BaseApplication;
import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.ituner.repositories.DatabaseProvider;
import com.garlano.ituner.repositories.ItemRepository;
import com.garlano.ituner.usecases.location.LocationUseCase;
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase;
import com.tordato.countryradios.screens.locals.LocalsViewModelFactory;
import com.tordato.countryradios.screens.reorderfavorites.ReorderFavoritesFragment;
import com.tordato.countryradios.screens.reorderfavorites.ReorderFavoritesTouchCallback;
import com.tordato.countryradios.screens.search.SearchFragment;
import com.tordato.countryradios.screens.search.SearchViewModel;
import com.tordato.countryradios.screens.search.SearchViewModelFactory;
import com.tordato.countryradios.screens.world.WorldPlayablesFragment;
import com.tordato.countryradios.screens.world.bycountry.WorldPlayablesByCountryFragment;
import com.tordato.countryradios.screens.world.bygenre.WorldPlayablesByGenreFragment;
import com.tordato.countryradios.screens.world.filterlist.WorldPlayablesFilterListFragment;
import com.tordato.topsmenu.data.sdk.SdkDataSource;
import com.inmobi.media.Co;
import com.inmobi.media.E0;
import com.inmobi.media.Eo;
import com.inmobi.media.He;

import kotlin.reflect.KProperty;

/**
 * Supplies many screen dependencies and picks one by kind. The result is an Object, so each caller
 * must pass the index whose return type it expects.
 */
public final class DependencyProvider implements kotlin.jvm.functions.a {
    public final int kind;

    public DependencyProvider(int i) {
        this.kind = i;
    }

    /**
     * The fragment argument is ignored. This constructor always selects kind 1.
     */
    public DependencyProvider(ReorderFavoritesFragment fragment) {
        this.kind = 1;
    }

    @Override // kotlin.jvm.functions.a
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                KProperty[] kPropertyArr = RegionDetailFragment.delegatedProperties;
                BaseApplication baseApplication = BaseApplication.instance;
                PlayBillingManager billingManager = baseApplication.billingManager;
                // Returns null while the application's billingManager has not been set, so callers
                // must handle null.
                if (billingManager == null) {
                    return null;
                }
                return billingManager;
            case 1:
                ReorderFavoritesTouchCallback touchCallback = new ReorderFavoritesTouchCallback();
                touchCallback.a = -1;
                touchCallback.d = 51;
                // A new callback and a new D are built on every call, so nothing is shared between
                // instances.
                return new D(touchCallback);
            case 2:
                // Each call returns a new DatabaseProvider.
                return new DatabaseProvider();
            case 3:
                KProperty[] kPropertyArr3 = SearchFragment.l;
                BaseApplication baseApplication2 = BaseApplication.instance;
                AnalyticsManager analyticsManager = baseApplication2.analyticsManager;
                if (analyticsManager == null) {
                    return null;
                }
                return analyticsManager;
            case 4:
                KProperty[] kPropertyArr4 = SearchFragment.l;
                BaseApplication baseApplication3 = BaseApplication.instance;
                GamesApi gamesApi = baseApplication3.gamesApi;
                if (gamesApi == null) {
                    return null;
                }
                return gamesApi;
            case 5:
                KProperty[] kPropertyArr5 = SearchFragment.l;
                BaseApplication baseApplication4 = BaseApplication.instance;
                PlayBillingManager billingManager2 = baseApplication4.billingManager;
                if (billingManager2 == null) {
                    return null;
                }
                return billingManager2;
            case 6:
                // The companion is read only so that SearchViewModel is initialized before its
                // factory is built.
                io.perfmark.c companion = SearchViewModel.companion;
                c locationProvider = new c(LocationUseCase.INSTANCE, 18);
                DatabaseProvider databaseProvider = new DatabaseProvider();
                ItemRepository itemRepository = ItemRepository.INSTANCE;
                BaseApplication baseApplication5 = BaseApplication.instance;
                // Unlike the getter branches, analyticsManager and gamesApi are passed on without
                // a null check, so a null reaches the use case and the factory unchanged.
                FavoriteUseCase favoriteUseCase = new FavoriteUseCase(databaseProvider, baseApplication5.analyticsManager);
                GamesApi gamesApi2 = baseApplication5.gamesApi;
                return new SearchViewModelFactory(locationProvider, favoriteUseCase, gamesApi2);
            case 7:
                KProperty[] kPropertyArr6 = WorldPlayablesFragment.bindingProperties;
                BaseApplication baseApplication6 = BaseApplication.instance;
                GamesApi gamesApi3 = baseApplication6.gamesApi;
                if (gamesApi3 == null) {
                    return null;
                }
                return gamesApi3;
            case 8:
                KProperty[] kPropertyArr7 = WorldPlayablesByCountryFragment.bindingProperties;
                BaseApplication baseApplication7 = BaseApplication.instance;
                AnalyticsManager analyticsManager2 = baseApplication7.analyticsManager;
                if (analyticsManager2 == null) {
                    return null;
                }
                return analyticsManager2;
            case 9:
                KProperty[] kPropertyArr8 = WorldPlayablesByCountryFragment.bindingProperties;
                BaseApplication baseApplication8 = BaseApplication.instance;
                GamesApi gamesApi4 = baseApplication8.gamesApi;
                if (gamesApi4 == null) {
                    return null;
                }
                return gamesApi4;
            case 10:
                KProperty[] kPropertyArr9 = WorldPlayablesByCountryFragment.bindingProperties;
                // This branch and kind 13 differ only in the trailing argument: 3 here, 4 there.
                return new LocalsViewModelFactory(new c(LocationUseCase.INSTANCE, 18), 3);
            case 11:
                KProperty[] kPropertyArr10 = WorldPlayablesByGenreFragment.bindingProperties;
                BaseApplication baseApplication9 = BaseApplication.instance;
                AnalyticsManager analyticsManager3 = baseApplication9.analyticsManager;
                if (analyticsManager3 == null) {
                    return null;
                }
                return analyticsManager3;
            case 12:
                KProperty[] kPropertyArr11 = WorldPlayablesByGenreFragment.bindingProperties;
                BaseApplication baseApplication10 = BaseApplication.instance;
                GamesApi gamesApi5 = baseApplication10.gamesApi;
                if (gamesApi5 == null) {
                    return null;
                }
                return gamesApi5;
            case 13:
                KProperty[] kPropertyArr12 = WorldPlayablesByGenreFragment.bindingProperties;
                return new LocalsViewModelFactory(new c(LocationUseCase.INSTANCE, 18), 4);
            case 14:
                KProperty[] kPropertyArr13 = WorldPlayablesFilterListFragment.bindingProperties;
                BaseApplication baseApplication11 = BaseApplication.instance;
                AnalyticsManager analyticsManager4 = baseApplication11.analyticsManager;
                if (analyticsManager4 == null) {
                    return null;
                }
                return analyticsManager4;
            case 15:
                KProperty[] kPropertyArr14 = WorldPlayablesFilterListFragment.bindingProperties;
                BaseApplication baseApplication12 = BaseApplication.instance;
                PlayBillingManager billingManager3 = baseApplication12.billingManager;
                if (billingManager3 == null) {
                    return null;
                }
                return billingManager3;
            case 16:
                // Each call builds a new SdkDataSource.
                return new SdkDataSource();
            case 17:
                // Kinds 17 to 28 each return whatever their static call returns. No value is
                // cached here.
                return Co.a();
            case 18:
                return E0.a();
            case 19:
                return E0.b();
            case 20:
                return Eo.a();
            case 21:
                return He.a();
            case 22:
                return He.e();
            case 23:
                return He.d();
            case 24:
                return He.i();
            case 25:
                return He.b();
            case 26:
                return He.c();
            case 27:
                return He.f();
            case 28:
                return He.g();
            // default also catches every kind above 28 and every negative kind, so an unknown
            // index silently yields He.h().
            default:
                return He.h();
        }
    }
}
