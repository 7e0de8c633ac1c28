package com.garlano.mytuner.dataprovider.db.objects;

/** A playable without a known duration (a live radio stream): it can't be sought. */
public interface LivePlayable extends Playable {
}
