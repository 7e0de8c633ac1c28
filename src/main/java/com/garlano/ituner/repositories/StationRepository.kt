package com.garlano.ituner.repositories

/**
 * The stations the media service offers around the user: built from its location source (a
 * lottie network c of kind 18 over the LocationUseCase) and the user's own content.
 */
class StationRepository(
    val locationSource: com.airbnb.lottie.network.c,
    val userContent: UserContentRepository,
)
