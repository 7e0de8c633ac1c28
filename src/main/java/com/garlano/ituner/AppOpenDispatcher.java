/*
 * Runs one of twelve actions chosen by kind on the stored target. The target's runtime class must
 * match that kind, or the cast in dispatch throws ClassCastException. Kind 0 treats target as the
 * BaseApplication, passes a preference key and true to h.F, then calls
 * AdManager.INSTANCE.onDestroy(). Kinds 1 to 10, and every other value, wrap target in a
 * BackgroundTask with a per-screen code and post it to the main looper.
 */
package com.garlano.ituner;

import android.content.ComponentCallbacks;
import android.os.Handler;
import android.os.Looper;

import com.garlano.coreprovider.ads.appopen.BackgroundTask;
import com.garlano.ituner.ad.AdManager;
import com.tordato.countryradios.screens.home.nearme.NearMeFragment;
import com.tordato.countryradios.screens.home.recents.RecentsFragment2;
import com.tordato.countryradios.screens.home.tabitem.TabItemFragment;
import com.tordato.countryradios.screens.player.SlidingPlayerActivity;
import com.tordato.countryradios.screens.podcasts.PodcastDetailFragment;
import com.tordato.countryradios.screens.podcasts.PodcastsFragment;
import com.tordato.countryradios.screens.preferences.PreferencesFragment;
import com.tordato.countryradios.screens.regions.detail.RegionDetailFragment;
import com.tordato.countryradios.screens.search.SearchFragment;
import com.tordato.countryradios.screens.world.WorldPlayablesFragment;
import com.tordato.countryradios.screens.world.filterlist.WorldPlayablesFilterListFragment;
import com.tordato.radios.arabic.R;

public final class AppOpenDispatcher {
    /**
     * Picks the branch in dispatch and cannot change after construction.
     */
    public final int kind;
    /**
     * Only ever read through a cast, so its class must fit kind; for example, kind 3 needs a
     * TabItemFragment.
     */
    public final ComponentCallbacks target;

    public AppOpenDispatcher(ComponentCallbacks target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void dispatch() {
        switch (kind) {
            case 0: {
                BaseApplication app = (BaseApplication) target;
                com.airbnb.lottie.network.c helper = app.appDataHelper;
                // The application passed here is the one held in the helper's b_4 field, not
                // target itself.
                org.slf4j.helpers.h.F((BaseApplication) helper.b_4, R.string.pref_key_other_did_buy_inapp, true);
                AdManager.INSTANCE.onDestroy();
                return;
            }

            case 1: {
                // Posting through a main-looper Handler makes the task run later on the main
                // thread, even when dispatch is called from another thread; this branch uses code
                // 16.
                new Handler(Looper.getMainLooper()).post(new BackgroundTask((NearMeFragment) target, 16));
                return;
            }


            case 2: {
                new Handler(Looper.getMainLooper()).post(new BackgroundTask((RecentsFragment2) target, 17));
                return;
            }

            case 3: {
                new Handler(Looper.getMainLooper()).post(new BackgroundTask((TabItemFragment) target, 18));
                return;
            }



            case 4: {
                // No branch uses code 19; the codes run 16 to 18, then 20 to 27.
                new Handler(Looper.getMainLooper()).post(new BackgroundTask((SlidingPlayerActivity) target, 20));
                return;
            }

            case 5: {
                new Handler(Looper.getMainLooper()).post(new BackgroundTask((PodcastDetailFragment) target, 21));
                return;
            }



            case 6: {
                new Handler(Looper.getMainLooper()).post(new BackgroundTask((PodcastsFragment) target, 22));
                return;
            }



            case 7: {
                new Handler(Looper.getMainLooper()).post(new BackgroundTask((PreferencesFragment) target, 23));
                return;
            }

            case 8: {
                new Handler(Looper.getMainLooper()).post(new BackgroundTask((RegionDetailFragment) target, 24));
                return;
            }

            case 9: {
                new Handler(Looper.getMainLooper()).post(new BackgroundTask((SearchFragment) target, 25));
                return;
            }

            case 10: {
                new Handler(Looper.getMainLooper()).post(new BackgroundTask((WorldPlayablesFragment) target, 26));
                return;
            }

            default: {
                // Any kind outside 0 to 10, negative values included, lands here and needs a
                // WorldPlayablesFilterListFragment target.
                new Handler(Looper.getMainLooper()).post(new BackgroundTask((WorldPlayablesFilterListFragment) target, 27));
                return;
            }
        }
    }
}
