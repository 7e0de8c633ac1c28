package com.garlano.ituner.usecases.playables.suggestions;

/**
 * A playable suggested to the user (e.g. in the suggestions notification).
 */
public interface Suggestion {
}
