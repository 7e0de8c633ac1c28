package com.garlano.ituner.repositories.hometabs;

/**
 * One tab of the home screen: its code (e.g. COUNTRY_TOP, NEAR_ME, FAVORITES, RECENTS) and the
 * name shown on it.
 */
public final class HomeTab {
    public final String code;
    public final String name;

    public HomeTab(String code, String name) {
        this.code = code;
        this.name = name;
    }
}
