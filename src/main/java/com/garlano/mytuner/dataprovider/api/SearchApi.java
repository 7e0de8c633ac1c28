/*
 * Runs a search through DataProvider and converts each returned station to a RadioRow. It writes
 * those rows to the radio table in one transaction and wraps them as Radio media entities for the
 * browser.
 */
package com.garlano.mytuner.dataprovider.api;

import com.garlano.mytuner.dataprovider.db.greendao.DaoSession;
import com.garlano.mytuner.dataprovider.db.greendao.RadioRow;
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;
import com.garlano.mytuner.dataprovider.db.objects.Radio;

import java.util.ArrayList;
import java.util.List;

/** Search for the media browser: the stations found are stored and returned as radios. */
public abstract class SearchApi {

    /**
     * countryCode and locale are passed through unchanged, and the last search argument is null. A
     * null response throws. A missing or empty station list gives an empty result, and otherwise
     * the result keeps the response order.
     */
    public static List<MediaEntity> search(DaoSession db, String query, String appCodename, String countryCode, String locale) {
        SearchResponse response = DataProvider.search(query, appCodename, countryCode, locale, null);
        if (response == null) throw new IllegalStateException("search failed for \"" + query + "\"");
        List<RadioRow> rows = new ArrayList<>();
        if (response.stations != null) {
            for (APIResponse.APIRadio station : response.stations) rows.add(DataProvider.toRow(station));
        }
        // Insert-or-replace overwrites a stored station that has the same id instead of failing,
        // so repeated searches refresh rows rather than duplicating them.
        db.g.insertOrReplaceInTx(rows);
        List<MediaEntity> result = new ArrayList<>();
        for (RadioRow row : rows) result.add(new Radio(row, null));
        return result;
    }
}
