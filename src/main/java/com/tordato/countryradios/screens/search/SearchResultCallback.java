/*
 * Interface the search results adapter holds as its callback; SearchResultFavoriteViewHolder calls
 * onFavoriteClicked on it.
 */
package com.tordato.countryradios.screens.search;

import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;

public interface SearchResultCallback {
    void onItemStateChanged(int position, MediaEntity mediaEntity);

    void onFavoriteClicked(MediaEntity mediaEntity);
}
