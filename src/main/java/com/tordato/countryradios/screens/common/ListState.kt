package com.tordato.countryradios.screens.common

import com.garlano.ituner.media.service2.session.mapping.SessionMapping

/**
 * What a list shows about playback: whether it is active (playing / editing) and the item of the
 * player session it concerns.
 */
class ListState(@JvmField val active: Boolean, @JvmField val mapping: SessionMapping?)

/**
 * One-off news about a list's content.
 */
sealed class ListEvent

/** The list got its items. */
object ListEventLoaded : ListEvent()

/** The list turned out empty. */
object ListEventEmpty : ListEvent()
