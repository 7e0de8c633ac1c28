/*
 * Member-free marker interface for list-position values, implemented by RadioItemEvent and
 * PodcastItemEvent.
 */
package com.garlano.ituner.managers.analytics.events;

public interface PlayableItemPosition {
}
