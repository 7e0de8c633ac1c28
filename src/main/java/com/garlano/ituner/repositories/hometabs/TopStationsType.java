package com.garlano.ituner.repositories.hometabs;

/**
 * Kind of top-stations list asked of the backend for the home tabs, as the remote config names it.
 */
public final class TopStationsType {
    public final String code;

    public TopStationsType(String code) {
        if (code == null || code.trim().isEmpty()) {
            throw new IllegalArgumentException("Blank top stations type");
        }
        this.code = code.trim();
    }
}
