/*
 * Runs one station search: it normalises the query, gathers session id, anonymous id and locale,
 * calls DataProvider.search and repackages the response as an ApiConfig of filter, stations and
 * suggestions.
 */
package com.garlano.ituner.repositories.search;

import android.content.Context;
import android.content.res.Configuration;

import com.garlano.ituner.BaseApplication;
import com.garlano.ituner.media.service2.dependencies.unavailable.ApiConfig;
import com.garlano.mytuner.dataprovider.api.DataProvider;
import com.garlano.mytuner.dataprovider.api.SearchResponse;
import com.facebook.appevents.internal.d;
import com.google.common.util.concurrent.f;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.collections.y;
import kotlin.text.o;

public final class SearchUseCase {
    public static final SearchUseCase INSTANCE = new SearchUseCase();

    public final ApiConfig search(String query, String filter) {
        // When o.f0 holds for the query, no request is made and an ApiConfig with a null filter
        // and y.a for both lists is returned.
        if (o.f0(query)) {
            y empty = y.a;
            return new ApiConfig(null, empty, empty);
        }

        // Each run of whitespace becomes one space, so "rock   fm" is sent as "rock fm"; leading
        // or trailing runs also shrink to one space.
        Pattern pattern = Pattern.compile("\\s+");
        String collapsedQuery = pattern.matcher(query).replaceAll(" ");

        String sessionId = f.k(false);
        String anonymousId = d.a_4;
        String safeAnonymousId = anonymousId != null ? anonymousId : null;

        Context context2 = BaseApplication.instance;
        Context context = context2 != null ? context2 : null;
        Configuration configuration = context.getResources().getConfiguration();
        // Only the first locale of the current configuration is sent.
        String safeLocale = androidx.core.os.ConfigurationCompat.getLocales(configuration).get(0).toString();

        SearchResponse response = DataProvider.search(collapsedQuery, safeAnonymousId, sessionId, safeLocale, filter);
        // A null response gives null, not an empty ApiConfig, so callers must handle both.
        if (response == null) return null;

        List stations = response.stations;
        List suggestions = response.suggestions;

        String safeFilter = response.filter;

        return new ApiConfig(safeFilter, stations, suggestions);
    }
}
