/*
 * A field-free singleton PlayableItemPosition; its data-object toString yields "FavoritesWhere".
 */
package com.garlano.ituner.managers.analytics.events

data object FavoritesWhere : PlayableItemPosition
