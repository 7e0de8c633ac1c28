package com.tordato.countryradios.screens.search;

import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;

/**
 * The user picked a search result: a radio plays, a podcast opens.
 */
public final class SearchItemSelected implements SearchEvent {
    public final MediaEntity item;

    public SearchItemSelected(MediaEntity item) {
        this.item = item;
    }
}
