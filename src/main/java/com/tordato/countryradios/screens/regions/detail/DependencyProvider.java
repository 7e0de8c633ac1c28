/*
 * A Function0 that, on each invoke, returns the object selected by kind. Kinds 0, 5 and 15 give
 * the application's billing manager, 3, 8, 11 and 14 its analytics manager, and 4, 7, 9 and 12 its
 * games API, all read from BaseApplication.instance. Kinds 1, 2, 6, 10, 13 and 16 build new
 * objects, and every other value returns a static factory result from a com.inmobi.media class.
 * The static inject methods read the same application fields directly, with no provider instance.
 */
package com.tordato.countryradios.screens.regions.detail;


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

public final class DependencyProvider<T> implements kotlin.jvm.functions.Function0<T> {
    /**
     * Fixed at construction, and it alone picks the branch in value.
     */
    public final int kind;

    public DependencyProvider(int i) {
        this.kind = i;
    }

    /**
     * The fragment argument is not stored; this always gives kind 1, the favorites reorder touch
     * helper.
     */
    public DependencyProvider(ReorderFavoritesFragment fragment) {
        this.kind = 1;
    }
    /** The application's analytics manager. */
    public static AnalyticsManager injectAnalyticsManager() {
        // There is no null handling here, so a null field comes back as null, as in the invoke
        // branches.
        return BaseApplication.instance.analyticsManager;
    }

    /** The application's games API client. */
    public static GamesApi injectGamesApi() {
        return BaseApplication.instance.getGamesApi();
    }

    /** The factory of the world genres list's view model (kind 13). */
    public static androidx.lifecycle.ViewModelProvider.Factory injectGenresViewModelFactory() {
        // A new factory object is built on each call, so callers never share one.
        return new LocalsViewModelFactory(new c(LocationUseCase.INSTANCE, 18), 4);
    }

    /** The application's billing manager. */
    public static com.garlano.coreprovider.billing.BillingListenerHolder injectBillingManager() {
        return BaseApplication.instance.billingManager;
    }

    /** The value of this kind, typed as the caller expects it. */
    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) value();
    }

    private Object value() {
        // A kind outside 0 to 28, negatives included, falls to the default branch and returns
        // He.h().
        switch (this.kind) {
            case 0:
                BaseApplication baseApplication = BaseApplication.instance;
                PlayBillingManager billingManager = baseApplication.billingManager;
                // The null check does not change the result: a missing billing manager is returned
                // as null, not reported.
                if (billingManager == null) {
                    return null;
                }
                return billingManager;
            case 1:
                ReorderFavoritesTouchCallback touchCallback = new ReorderFavoritesTouchCallback();
                // Fields a and d are set on a fresh callback before it is wrapped, so each invoke
                // yields a separate ItemTouchHelper with its own callback.
                touchCallback.a = -1;
                touchCallback.d = 51;
                return new androidx.recyclerview.widget.ItemTouchHelper(touchCallback);
            case 2:
                // A new DatabaseProvider is made on each call, and nothing is cached.
                return new DatabaseProvider();
            case 3:
                BaseApplication baseApplication2 = BaseApplication.instance;
                AnalyticsManager analyticsManager = baseApplication2.analyticsManager;
                if (analyticsManager == null) {
                    return null;
                }
                return analyticsManager;
            case 4:
                BaseApplication baseApplication3 = BaseApplication.instance;
                GamesApi gamesApi = baseApplication3.getGamesApi();
                if (gamesApi == null) {
                    return null;
                }
                return gamesApi;
            case 5:
                BaseApplication baseApplication4 = BaseApplication.instance;
                PlayBillingManager billingManager2 = baseApplication4.billingManager;
                if (billingManager2 == null) {
                    return null;
                }
                return billingManager2;
            case 6:
                // The search view model gets its own location provider, database provider and
                // favorite use case, all built fresh on every call.
                c locationProvider = new c(LocationUseCase.INSTANCE, 18);
                DatabaseProvider databaseProvider = new DatabaseProvider();
                ItemRepository itemRepository = ItemRepository.INSTANCE;
                BaseApplication baseApplication5 = BaseApplication.instance;
                // The analytics manager is read from the application at build time and passed as
                // it is, null included.
                FavoriteUseCase favoriteUseCase = new FavoriteUseCase(databaseProvider, baseApplication5.analyticsManager);
                GamesApi gamesApi2 = baseApplication5.getGamesApi();
                // The games API is passed on without the null check that the branches returning it
                // make.
                return new SearchViewModel(locationProvider, favoriteUseCase, gamesApi2);
            case 7:
                BaseApplication baseApplication6 = BaseApplication.instance;
                // Kinds 4, 7, 9 and 12 run identical code to fetch the games API.
                GamesApi gamesApi3 = baseApplication6.getGamesApi();
                if (gamesApi3 == null) {
                    return null;
                }
                return gamesApi3;
            case 8:
                BaseApplication baseApplication7 = BaseApplication.instance;
                AnalyticsManager analyticsManager2 = baseApplication7.analyticsManager;
                if (analyticsManager2 == null) {
                    return null;
                }
                return analyticsManager2;
            case 9:
                BaseApplication baseApplication8 = BaseApplication.instance;
                GamesApi gamesApi4 = baseApplication8.getGamesApi();
                if (gamesApi4 == null) {
                    return null;
                }
                return gamesApi4;
            case 10:
                // Set up the same way as kind 13; only the variant number passed to
                // LocalsViewModelFactory differs, 3 here and 4 there.
                return new LocalsViewModelFactory(new c(LocationUseCase.INSTANCE, 18), 3);
            case 11:
                BaseApplication baseApplication9 = BaseApplication.instance;
                AnalyticsManager analyticsManager3 = baseApplication9.analyticsManager;
                if (analyticsManager3 == null) {
                    return null;
                }
                return analyticsManager3;
            case 12:
                BaseApplication baseApplication10 = BaseApplication.instance;
                GamesApi gamesApi5 = baseApplication10.getGamesApi();
                if (gamesApi5 == null) {
                    return null;
                }
                return gamesApi5;
            case 13:
                return new LocalsViewModelFactory(new c(LocationUseCase.INSTANCE, 18), 4);
            case 14:
                BaseApplication baseApplication11 = BaseApplication.instance;
                AnalyticsManager analyticsManager4 = baseApplication11.analyticsManager;
                if (analyticsManager4 == null) {
                    return null;
                }
                return analyticsManager4;
            case 15:
                BaseApplication baseApplication12 = BaseApplication.instance;
                PlayBillingManager billingManager3 = baseApplication12.billingManager;
                if (billingManager3 == null) {
                    return null;
                }
                return billingManager3;
            case 16:
                return new SdkDataSource();
            case 17:
                // Kinds 17 to 28 each call a different static factory, and the provider only picks
                // which one.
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
            default:
                return He.h();
        }
    }
}
