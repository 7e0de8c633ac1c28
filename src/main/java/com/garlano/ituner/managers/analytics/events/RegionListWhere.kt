/*
 * A field-free singleton PlayableItemPosition; its data-object toString yields "RegionListWhere".
 */
package com.garlano.ituner.managers.analytics.events

data object RegionListWhere : PlayableItemPosition
