package com.garlano.ituner.repositories.hometabs;

import android.content.Context;

import com.garlano.mytuner.dataprovider.api.APIResponse;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.tordato.radios.arabic.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Repository of the home screen tabs. The application builds one at start with its context and
 * the shared Moshi instance. currentResult holds the tabs last loaded; the backend answer is
 * stored as JSON under pref_key_home_config, so it can stand in when the backend can't be reached,
 * and the built-in tabs stand in when nothing was ever stored.
 */
public final class HomeTabsRepository {
    public final Context context;
    public final Moshi moshi;
    public LoadedHomeTabs currentResult;

    public HomeTabsRepository(Context context, Moshi moshi) {
        this.context = context;
        this.moshi = moshi;
    }

    /** With nothing loaded in this process yet, the stored tabs (if any) become the current result. */
    public void restoreCache() {
        if (currentResult == null) {
            List<HomeTab> stored = loadStoredTabs();
            if (stored != null) {
                currentResult = new LoadedHomeTabs(stored, 2);
            }
        }
    }

    /** The tabs of the last stored backend answer, or null when none is stored or it can't be read. */
    public List<HomeTab> loadStoredTabs() {
        String json = org.slf4j.helpers.h.t(context, R.string.pref_key_home_config, "");
        if (json == null || json.isEmpty()) {
            return null;
        }
        JsonAdapter<List<APIResponse.HomeTab>> adapter =
                moshi.adapter(Types.newParameterizedType(List.class, APIResponse.HomeTab.class));
        List<APIResponse.HomeTab> stored;
        try {
            stored = adapter.fromJson(json);
        } catch (Exception e) {
            timber.log.Timber.w(e, "Stored home tabs can't be read");
            return null;
        }
        if (stored == null || stored.isEmpty()) {
            return null;
        }
        List<HomeTab> tabs = new ArrayList<>(stored.size());
        for (APIResponse.HomeTab tab : stored) {
            tabs.add(com.google.firebase.b.w(tab));
        }
        return tabs;
    }

    /** The built-in tabs: country top, near me, favorites and recents. */
    public List<HomeTab> defaultTabs() {
        return Arrays.asList(
                new HomeTab("COUNTRY_TOP", context.getString(R.string.TRANS_HOME_TAB_TOP)),
                new HomeTab("NEAR_ME", context.getString(R.string.TRANS_HOME_TAB_NEAR_ME)),
                new HomeTab("FAVORITES", context.getString(R.string.TRANS_HOME_HEADER_FAVORITES)),
                new HomeTab("RECENTS", context.getString(R.string.TRANS_HOME_HEADER_RECENTS)));
    }
}
