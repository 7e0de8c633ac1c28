/*
 * A field-free singleton PlayableItemPosition; its data-object toString yields "WorldTabWhere".
 */
package com.garlano.ituner.managers.analytics.events

data object WorldTabWhere : PlayableItemPosition
