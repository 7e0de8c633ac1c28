package com.garlano.mytunerlib.profile.remote

import androidx.compose.ui.focus.h
import com.garlano.mytunerlib.network.connection.session.NetworkSession
import com.garlano.mytunerlib.stationsearch.ServiceProvider
import com.smaato.sdk.core.remoteconfig.global.e

/** The metadata cache of the bootstrapper: the parts the monitors are built from. */
class PlaylistLoader(
    @JvmField val remoteConfig: e,
    @JvmField val profileProvider: ServiceProvider,
    @JvmField val session: NetworkSession,
    @JvmField val settingsProvider: ServiceProvider,
    @JvmField val focusHandler: h
)
