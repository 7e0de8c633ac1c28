/*
 * Turns tab selections into actions. For the home fragment it passes the chosen tab's code, with
 * the pref_key_other_home_tab_key string resource, to h.I and logs analytics events about the
 * click. For the two pager kinds it only moves the pager to the tab's position. The fragment path
 * depends on three pieces of state it shares with the fragment: viewDetached, tabSelectionPending
 * and pagerAdapter.
 */
package com.tordato.countryradios.screens.home;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.garlano.gamesapi.GamesApi;
import com.garlano.ituner.BaseApplication;
import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.ituner.managers.analytics.events.ClickedFavorites;
import com.garlano.ituner.managers.analytics.events.ClickedHomeTab;
import com.garlano.ituner.managers.analytics.events.ClickedHomeTabFavorites;
import com.garlano.ituner.managers.analytics.events.FirstSessionAnyClick;
import com.garlano.ituner.managers.analytics.events.HomeTab;
import com.tordato.radios.arabic.R;

import java.util.List;

import kotlin.Lazy;

/**
 * One listener class serves three targets, and kind decides how target is cast in a(): 0 is a
 * HomeFragment, 1 is an androidx.viewpager ViewPager, anything else a ViewPager2. A mismatched kind and
 * target fails with ClassCastException.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    public final Object target;

    public TabSelectedListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 0 tolerates a null tab, but kind 1 and the default branch call tab.getPosition()
     * directly, so a null tab throws NullPointerException there.
     */
    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // The detached flag swallows exactly one selection and is then reset, so the next
                // selection goes through unless the flag is set again.
                if (tab == null || homeFragment.viewDetached) {
                    homeFragment.viewDetached = false;
                    return;
                } else if (homeFragment.pagerAdapter != null) {
                    int position = tab.getPosition();
                    List tabs = homeFragment.pagerAdapter.getTabs();
                    com.garlano.ituner.repositories.hometabs.HomeTab homeTab;
                    String tabCode;
                    // tabCode becomes empty when the adapter has no list, the entry at position is
                    // null or its code is null; position must lie inside the list.
                    if (tabs == null
                            || (homeTab = (com.garlano.ituner.repositories.hometabs.HomeTab) tabs.get(position)) == null
                            || (tabCode = homeTab.code) == null) {
                        tabCode = "";
                    }
                    CharSequence charSequence = tab.getText();
                    // While a selection is pending, nothing is passed to h.I and nothing is
                    // logged.
                    if (!homeFragment.tabSelectionPending) {
                        org.slf4j.helpers.h.I(homeFragment.requireContext(), R.string.pref_key_other_home_tab_key, tabCode);
                        Lazy analytics = homeFragment.analyticsManager;
                        // Tab text gates only the click and first-session events; a tab with null
                        // text still has its code passed on and, for FAVORITES, still logs the
                        // favorites events.
                        if (charSequence != null) {
                            ((AnalyticsManager) analytics.getValue()).logEvent(new ClickedHomeTab(charSequence.toString()));
                            BaseApplication baseApplication = BaseApplication.instance;
                            if (baseApplication == null) {
                                baseApplication = null;
                            }
                            com.airbnb.lottie.network.d sessionStats = baseApplication.sessionStats;
                            // A count of 0 or 1 is treated as the first session: with a count of 1
                            // FirstSessionAnyClick is logged, with 2 it is not.
                            if ((sessionStats != null ? sessionStats : null).getOtherSessionsCount() <= 1) {
                                ((AnalyticsManager) analytics.getValue()).logEvent(new FirstSessionAnyClick(new HomeTab(charSequence.toString())));
                            }
                        }
                        // contentEquals is an exact, case-sensitive match, so only the code
                        // FAVORITES logs both favorites events.
                        if (tabCode.contentEquals("FAVORITES")) {
                            ((AnalyticsManager) analytics.getValue()).logEvent(ClickedHomeTabFavorites.INSTANCE);
                            ((AnalyticsManager) analytics.getValue()).logEvent(ClickedFavorites.INSTANCE);
                        }
                        switch (tabCode.hashCode()) {
                            case -1751180017:
                                tabCode.equals("NEAR_ME");
                                break;
                            case 677686508:
                                tabCode.equals("COUNTRY_TOP");
                                break;
                            case 1001355831:
                                tabCode.equals("FAVORITES");
                                break;
                            case 1179614606:
                                tabCode.equals("REGIONAL_APP_COUNTRY_TOP");
                                break;
                            case 1800278360:
                                tabCode.equals("RECENTS");
                                break;
                        }
                        ((GamesApi) homeFragment.gamesApi.getValue()).getClass();
                        return;
                    }
                    return;
                } else {
                    return;
                }
            // Kind 1 jumps the ViewPager straight to the tab's index.
            case 1:
                ((androidx.viewpager.widget.ViewPager) this.target).setCurrentItem(tab.getPosition());
                return;
            // Any other kind drives a ViewPager2, with smooth scrolling turned on by the true
            // argument.
            default:
                ((ViewPager2) this.target).setCurrentItem(tab.getPosition(), true);
                return;
        }
    }

    /** Only a selection acts; leaving a tab does nothing. */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    /** Only a selection acts; choosing the shown tab again does nothing. */
    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
