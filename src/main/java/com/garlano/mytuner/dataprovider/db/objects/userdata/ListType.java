package com.garlano.mytuner.dataprovider.db.objects.userdata;

/** The user list a selection belongs to. */
public enum ListType {
    FAVORITES,
    RECENTS
}
