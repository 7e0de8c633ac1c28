package com.garlano.ituner.usecases.playables

import com.garlano.ituner.usecases.location.LocationUseCase
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Playables block of the home-tab holders. Kind 6 (PlayableReference): the local radios, i.e. the
 * stations of the country the reference's location use case places the user in, best ranked first;
 * empty while no country is known.
 */
class PlayablesLambda(
    private val owner: Any,
    private val kind: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> List<MediaEntity> {

    override suspend fun invoke(scope: CoroutineScope): List<MediaEntity> = when (kind) {
        6 -> {
            val location = (owner as PlayableReference).loader.b_4 as LocationUseCase
            val country = location.getCurrentCountry()
            if (country == null) emptyList() else com.airbnb.lottie.network.c.x(null, country.id)
        }
        else -> throw IllegalArgumentException("unknown playables kind $kind")
    }
}
