/*
 * Hands out shared objects by index, for callers that wrap an instance in kotlin.o, as
 * NearMeViewModel does with indexes 2 and 3. Most indexes read a field or getter of the
 * application singleton (the billing manager, analytics manager, games API or remote config) and
 * so return whatever object that field holds at call time. The remaining indexes build new objects
 * on each call, namely a DatabaseProvider, PlayerRepository, LocalsViewModelFactory or
 * PodcastsViewModelFactory, and index 14 returns z.a. Many different indexes therefore yield the
 * same object.
 */
package com.tordato.countryradios.screens.home.nearme;

import android.net.Uri;

import com.garlano.coreprovider.billing.PlayBillingManager;
import com.garlano.gamesapi.GamesApi;
import com.garlano.ituner.BaseApplication;
import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.ituner.repositories.DatabaseProvider;
import com.garlano.ituner.repositories.ItemRepository;
import com.garlano.ituner.repositories.PlayerRepository;
import com.garlano.ituner.usecases.location.LocationUseCase;
import com.tordato.countryradios.CountryRadiosApplication;
import com.tordato.countryradios.remoteconfig.RemoteConfigManager;
import com.tordato.countryradios.screens.locals.LocalsViewModelFactory;
import com.tordato.countryradios.screens.main.MainActivity;
import com.tordato.countryradios.screens.player.SlidingPlayerActivity;
import com.tordato.countryradios.screens.podcasts.PodcastDetailFragment;
import com.tordato.countryradios.screens.podcasts.PodcastsFragment;
import com.tordato.countryradios.screens.podcasts.PodcastsViewModelFactory;
import com.tordato.countryradios.screens.regions.RegionsListFragment;
import com.tordato.countryradios.screens.regions.detail.RegionDetailFragment;

import kotlin.reflect.KProperty;
import kotlin.z;

/**
 * The class is generic only for the caller's sake: value() returns Object and invoke() casts it
 * unchecked to T, so a holder typed for the wrong index fails with ClassCastException only where
 * the result is used as T.
 */
public final class NearMeDependencyProvider<T> implements kotlin.jvm.functions.Function0<T> {
    /**
     * Fixed at construction; any value without its own case, negative values included, falls to
     * the default branch.
     */
    public final int index;

    public NearMeDependencyProvider(int index) {
        this.index = index;
    }
    /** The application's billing manager. */
    public static com.garlano.coreprovider.billing.BillingListenerHolder billing() {
        // Reads the field with no null check, so BaseApplication.instance must already be set; the
        // same holds for every branch of value() that reads it.
        return BaseApplication.instance.billingManager;
    }

    /** The value of this kind, typed as the caller expects it. */
    @Override
    @SuppressWarnings("unchecked")
    public final T invoke() {
        return (T) value();
    }

    /**
     * Each call either reads the current field or builds a new object, and nothing is cached here.
     * A field holding null makes the call return null rather than fail, but a null application
     * instance makes the field read throw NullPointerException.
     */
    private Object value() {
        // Read once before the switch, but used only by indexes 11 and 28.
        LocationUseCase locationUseCase = LocationUseCase.instance;
        switch (index) {
            // Indexes 0, 6, 10, 17, 19, 23 and 25 all return the billing manager.
            case 0:
                BaseApplication baseApplication = BaseApplication.instance;
                if (baseApplication == null) {
                    baseApplication = null;
                }
                // Returning the field when it is non-null and null otherwise amounts to returning
                // the field as it is.
                PlayBillingManager billingManager = baseApplication.billingManager;
                if (billingManager != null) {
                    return billingManager;
                }
                return null;
            // Indexes 1 and 13 read remoteConfig from CountryRadiosApplication.instance instead of
            // BaseApplication.instance.
            case 1:
                CountryRadiosApplication countryRadiosApplication = CountryRadiosApplication.instance;
                // A null instance is carried into the field read, which then throws
                // NullPointerException.
                RemoteConfigManager remoteConfigManager = (countryRadiosApplication == null ? null : countryRadiosApplication).remoteConfig;
                if (remoteConfigManager != null) {
                    return remoteConfigManager;
                }
                return null;
            // Indexes 2, 4, 7, 9, 18, 21, 24, 26 and the default all return the analytics manager;
            // NearMeViewModel's analytics field uses index 2.
            case 2:
                BaseApplication baseApplication2 = BaseApplication.instance;
                if (baseApplication2 == null) {
                    baseApplication2 = null;
                }
                AnalyticsManager analyticsManager = baseApplication2.analyticsManager;
                if (analyticsManager != null) {
                    return analyticsManager;
                }
                return null;
            // Indexes 3, 8 and 15 return a new DatabaseProvider on every call, so two holders
            // built from these never share one; NearMeViewModel's repository field uses index 3.
            case 3:
                return new DatabaseProvider();
            case 4:
                BaseApplication baseApplication3 = BaseApplication.instance;
                if (baseApplication3 == null) {
                    baseApplication3 = null;
                }
                AnalyticsManager analyticsManager2 = baseApplication3.analyticsManager;
                if (analyticsManager2 != null) {
                    return analyticsManager2;
                }
                return null;
            case 5:
                BaseApplication baseApplication4 = BaseApplication.instance;
                if (baseApplication4 == null) {
                    baseApplication4 = null;
                }
                // Indexes 5, 12, 22 and 27 go through getGamesApi() rather than reading a field.
                GamesApi gamesApi = baseApplication4.getGamesApi();
                if (gamesApi != null) {
                    return gamesApi;
                }
                return null;
            case 6:
                BaseApplication baseApplication5 = BaseApplication.instance;
                if (baseApplication5 == null) {
                    baseApplication5 = null;
                }
                PlayBillingManager billingManager2 = baseApplication5.billingManager;
                if (billingManager2 != null) {
                    return billingManager2;
                }
                return null;
            case 7:
                BaseApplication baseApplication6 = BaseApplication.instance;
                if (baseApplication6 == null) {
                    baseApplication6 = null;
                }
                AnalyticsManager analyticsManager3 = baseApplication6.analyticsManager;
                if (analyticsManager3 != null) {
                    return analyticsManager3;
                }
                return null;
            case 8:
                // Same as index 3: a separate, new DatabaseProvider on each call.
                return new DatabaseProvider();
            case 9:
                BaseApplication baseApplication7 = BaseApplication.instance;
                if (baseApplication7 == null) {
                    baseApplication7 = null;
                }
                AnalyticsManager analyticsManager4 = baseApplication7.analyticsManager;
                if (analyticsManager4 != null) {
                    return analyticsManager4;
                }
                return null;
            case 10:
                BaseApplication baseApplication8 = BaseApplication.instance;
                if (baseApplication8 == null) {
                    baseApplication8 = null;
                }
                PlayBillingManager billingManager3 = baseApplication8.billingManager;
                if (billingManager3 != null) {
                    return billingManager3;
                }
                return null;
            case 11:
                // Indexes 11 and 28 build the same kind of location wrapper, with the argument 18,
                // and differ only in the second LocalsViewModelFactory argument: 0 here and 1 at
                // index 28.
                com.airbnb.lottie.network.c locationProvider = new com.airbnb.lottie.network.c(locationUseCase, 18);
                return new LocalsViewModelFactory(locationProvider, 0);
            case 12:
                int i = MainActivity.NO_FLAGS;
                BaseApplication baseApplication9 = BaseApplication.instance;
                if (baseApplication9 == null) {
                    baseApplication9 = null;
                }
                GamesApi gamesApi2 = baseApplication9.getGamesApi();
                if (gamesApi2 != null) {
                    return gamesApi2;
                }
                return null;
            case 13:
                int i2 = MainActivity.NO_FLAGS;
                CountryRadiosApplication countryRadiosApplication2 = CountryRadiosApplication.instance;
                RemoteConfigManager remoteConfigManager2 = (countryRadiosApplication2 == null ? null : countryRadiosApplication2).remoteConfig;
                if (remoteConfigManager2 != null) {
                    return remoteConfigManager2;
                }
                return null;
            case 14:
                // Index 14 builds nothing and returns z.a.
                return z.a;
            case 15:
                return new DatabaseProvider();
            case 16:
                // Index 16 returns a new PlayerRepository each time.
                return new PlayerRepository();
            case 17:
                BaseApplication baseApplication10 = BaseApplication.instance;
                if (baseApplication10 == null) {
                    baseApplication10 = null;
                }
                PlayBillingManager billingManager4 = baseApplication10.billingManager;
                if (billingManager4 != null) {
                    return billingManager4;
                }
                return null;
            case 18:
                BaseApplication baseApplication11 = BaseApplication.instance;
                if (baseApplication11 == null) {
                    baseApplication11 = null;
                }
                AnalyticsManager analyticsManager5 = baseApplication11.analyticsManager;
                if (analyticsManager5 != null) {
                    return analyticsManager5;
                }
                return null;
            case 19:
                BaseApplication baseApplication12 = BaseApplication.instance;
                if (baseApplication12 == null) {
                    baseApplication12 = null;
                }
                PlayBillingManager billingManager5 = baseApplication12.billingManager;
                if (billingManager5 != null) {
                    return billingManager5;
                }
                return null;
            case 20:
                ItemRepository itemRepository = ItemRepository.instance;
                // Index 20 returns a new PodcastsViewModelFactory, built with no arguments.
                return new PodcastsViewModelFactory();
            case 21:
                BaseApplication baseApplication13 = BaseApplication.instance;
                if (baseApplication13 == null) {
                    baseApplication13 = null;
                }
                AnalyticsManager analyticsManager6 = baseApplication13.analyticsManager;
                if (analyticsManager6 != null) {
                    return analyticsManager6;
                }
                return null;
            case 22:
                BaseApplication baseApplication14 = BaseApplication.instance;
                if (baseApplication14 == null) {
                    baseApplication14 = null;
                }
                GamesApi gamesApi3 = baseApplication14.getGamesApi();
                if (gamesApi3 != null) {
                    return gamesApi3;
                }
                return null;
            case 23:
                BaseApplication baseApplication15 = BaseApplication.instance;
                if (baseApplication15 == null) {
                    baseApplication15 = null;
                }
                PlayBillingManager billingManager6 = baseApplication15.billingManager;
                if (billingManager6 != null) {
                    return billingManager6;
                }
                return null;
            case 24:
                BaseApplication baseApplication16 = BaseApplication.instance;
                if (baseApplication16 == null) {
                    baseApplication16 = null;
                }
                AnalyticsManager analyticsManager7 = baseApplication16.analyticsManager;
                if (analyticsManager7 != null) {
                    return analyticsManager7;
                }
                return null;
            case 25:
                BaseApplication baseApplication17 = BaseApplication.instance;
                if (baseApplication17 == null) {
                    baseApplication17 = null;
                }
                PlayBillingManager billingManager7 = baseApplication17.billingManager;
                if (billingManager7 != null) {
                    return billingManager7;
                }
                return null;
            case 26:
                BaseApplication baseApplication18 = BaseApplication.instance;
                if (baseApplication18 == null) {
                    baseApplication18 = null;
                }
                AnalyticsManager analyticsManager8 = baseApplication18.analyticsManager;
                if (analyticsManager8 != null) {
                    return analyticsManager8;
                }
                return null;
            case 27:
                BaseApplication baseApplication19 = BaseApplication.instance;
                if (baseApplication19 == null) {
                    baseApplication19 = null;
                }
                GamesApi gamesApi4 = baseApplication19.getGamesApi();
                if (gamesApi4 != null) {
                    return gamesApi4;
                }
                return null;
            case 28:
                // Builds its own location wrapper rather than reusing one, so each call yields a
                // new factory over a new wrapper.
                com.airbnb.lottie.network.c locationProvider2 = new com.airbnb.lottie.network.c(locationUseCase, 18);
                return new LocalsViewModelFactory(locationProvider2, 1);
            default:
                // Reached by any index above 28 or below 0, for example 29 or -1, both of which
                // yield the analytics manager just as index 2 does.
                BaseApplication baseApplication20 = BaseApplication.instance;
                if (baseApplication20 == null) {
                    baseApplication20 = null;
                }
                AnalyticsManager analyticsManager9 = baseApplication20.analyticsManager;
                if (analyticsManager9 != null) {
                    return analyticsManager9;
                }
                return null;
        }
    }
}
