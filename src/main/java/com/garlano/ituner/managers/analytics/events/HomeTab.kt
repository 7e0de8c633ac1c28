/*
 * A position whose title the tracker reports as "Home tab: " plus the title.
 */
package com.garlano.ituner.managers.analytics.events

data class HomeTab(val title: String) : PlayableItemPosition
