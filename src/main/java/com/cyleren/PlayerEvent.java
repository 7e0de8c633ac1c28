package com.cyleren;

/**
 * A listener PlaybackCallback registers for player events. No file of the tree calls a member on
 * it, so it declares none.
 */
public interface PlayerEvent {
}
