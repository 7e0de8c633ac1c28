package com.garlano.ituner.repositories.hometabs;

/**
 * One tab of the home screen: its code (e.g. COUNTRY_TOP, NEAR_ME, FAVORITES, RECENTS) and the
 * title shown on it.
 */
public final class HomeTab {
    public final String code;
    public final String title;

    public HomeTab(String code, String title) {
        this.code = code;
        this.title = title;
    }
}
