package com.garlano.mytuner.dataprovider.db.objects.userdata;

/** Kind of a user-selected entity; stored as 0 (RADIO) or 1 (PODCAST). */
public enum MediaType2 {
    RADIO,
    PODCAST
}
