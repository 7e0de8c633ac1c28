package com.garlano.ituner.managers.analytics.events

/**
 * Where the location permission was asked: the main screen's popup, the Near Me popup, after a
 * play, or not by a popup at all.
 */
enum class PermissionLocationBranch {
    MAIN_ACTIVITY,
    NEAR_ME,
    AFTER_PLAY,
    NO_POPUP,
}
