package com.google.firebase;

import com.garlano.ituner.repositories.hometabs.HomeTab;
import com.garlano.mytuner.dataprovider.api.APIResponse;

/**
 * App statics the optimizer placed under this library name. w maps a home tab of the backend
 * answer to the app's home tab.
 */
public final class b {
    private b() {
    }

    public static HomeTab w(APIResponse.HomeTab tab) {
        return new HomeTab(tab.code, tab.title);
    }
}
