package com.tordato.countryradios.screens.home.nearme

import com.garlano.mytuner.dataprovider.db.objects.MediaEntity

/** What the near-me tab shows. */
sealed class NearMeState {
    /** The stations are being looked up. */
    object Loading : NearMeState()

    /** The location permission must be granted first. */
    object PermissionRequired : NearMeState()

    /** No station was found. */
    object Empty : NearMeState()

    class Error(@JvmField val error: Throwable) : NearMeState()

    class Loaded(@JvmField val playables: List<MediaEntity>) : NearMeState()
}

typealias NearMeLoading = NearMeState.Loading
typealias NearMePermissionRequired = NearMeState.PermissionRequired
typealias NearMeEmpty = NearMeState.Empty
typealias NearMeError = NearMeState.Error
typealias NearMeLoaded = NearMeState.Loaded
