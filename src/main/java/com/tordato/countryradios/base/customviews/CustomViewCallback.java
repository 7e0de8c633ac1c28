package com.tordato.countryradios.base.customviews;

/**
 * Callback of the app's small custom views that report one on/off choice (the list/grid toggle
 * reports whether the list is selected; the ad toggle whether ads are enabled).
 */
public interface CustomViewCallback {
    void setEnabled(boolean enabled);
}
