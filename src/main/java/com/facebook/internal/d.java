package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tordato.countryradios.screens.main.MainActivity;

/**
 * The app's broadcast receivers, merged by the optimizer into one class (it is not Facebook code):
 * kind picks what a received event does to the owner. Each kind's owner adds its case.
 */
public final class d extends BroadcastReceiver {
    private static final String LIST_PRESENTATION_TYPE_CHANGED = "com.garlano.mytuner.events.LIST_PRESENTATION_TYPE_CHANGED";

    public final Object owner;
    public final int kind;

    public d(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 14:
                // A playable started: the statistics of a radio opened from a link go out now.
                MainActivity.sendPendingStatistics((MainActivity) owner);
                return;
            case 6:
                // The equalizer preset was changed in the settings: the media service applies it.
                ((com.garlano.ituner.media.service2.MediaService2) owner).applyEqualizerPreset();
                return;
            case 9: {
                // The full search results: as the world lists.
                com.tordato.countryradios.screens.search.SearchResultsAdapter results = ((com.tordato.countryradios.fragments.SearchResultsFullFragment) owner).adapter;
                if (results == null) return;
                if (LIST_PRESENTATION_TYPE_CHANGED.equals(intent.getAction())) {
                    results.applyLayoutMode(context);
                } else {
                    results.notifyDataSetChanged();
                }
                return;
            }
            case 12: {
                // The home tab's recents: a new list/grid choice redraws them, a change of the
                // user's selections loads them again.
                com.tordato.countryradios.screens.home.recents.RecentsFragment2 recents = (com.tordato.countryradios.screens.home.recents.RecentsFragment2) owner;
                if (LIST_PRESENTATION_TYPE_CHANGED.equals(intent.getAction())) {
                    if (recents.adapter != null) recents.adapter.applyPresentationType(context);
                } else {
                    recents.recentsViewModelProvider.getValue().refresh();
                }
                return;
            }
            case 20: {
                // The world top stations: redrawn in the list/grid choice, or for changed selections.
                com.tordato.countryradios.screens.world.WorldPlayablesFragment world = (com.tordato.countryradios.screens.world.WorldPlayablesFragment) owner;
                if (world.adapter == null) return;
                if (LIST_PRESENTATION_TYPE_CHANGED.equals(intent.getAction())) {
                    world.adapter.applyPresentationType(context);
                } else {
                    world.adapter.notifyDataSetChanged();
                }
                return;
            }
            case 21: {
                // The world filtered list: as the top stations.
                com.tordato.countryradios.screens.home.tabitem.TabItemAdapter radios = ((com.tordato.countryradios.screens.world.filterlist.WorldPlayablesFilterListFragment) owner).getRadiosAdapter();
                if (radios == null) return;
                if (LIST_PRESENTATION_TYPE_CHANGED.equals(intent.getAction())) {
                    radios.applyPresentationType(context);
                } else {
                    radios.notifyDataSetChanged();
                }
                return;
            }
            default:
                timber.log.Timber.w("broadcast %s: no receiver of kind %d", intent.getAction(), kind);
        }
    }
}
