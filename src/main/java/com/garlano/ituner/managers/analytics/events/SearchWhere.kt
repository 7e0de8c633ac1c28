/*
 * A field-free singleton PlayableItemPosition; its data-object toString yields "SearchWhere".
 */
package com.garlano.ituner.managers.analytics.events

data object SearchWhere : PlayableItemPosition
