package com.garlano.mytuner.dataprovider.db.objects;

/** A playable with a known duration (a podcast episode): it can be sought. */
public interface SeekablePlayable extends Playable {
}
