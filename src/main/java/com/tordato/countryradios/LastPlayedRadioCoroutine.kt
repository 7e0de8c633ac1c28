/*
 * Looks up the newest user-selected entity row with subtype 1 and the radio type code, and
 * converts it to a selected item. If that item's media is a Radio, it is posted to the
 * application's mutable state. Otherwise a playable reference is built from the home tabs
 * repository, the playables lambda runs in a coroutine scope, and the first Radio in its list is
 * posted instead.
 */
package com.tordato.countryradios

import com.garlano.ituner.BaseApplication
import com.garlano.ituner.usecases.location.LocationUseCase
import com.garlano.ituner.usecases.playables.PlayableReference
import com.garlano.ituner.usecases.playables.PlayablesLambda
import com.garlano.mytuner.dataprovider.db.greendao.GDAOUserSelectedEntityDao
import com.garlano.mytuner.dataprovider.db.greendao.UserSelectedRow
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.garlano.mytuner.dataprovider.db.objects.Radio
import com.garlano.mytuner.dataprovider.db.objects.userdata.MediaType2
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// Posts the most recently selected radio, falling back to the first local radio playable.
suspend fun lastPlayedRadioCoroutine(application: CountryRadiosApplication) {
    val repo = BaseApplication.instance.database
    // Mapping this one-element list always gives an array holding just 0, so the else branch is
    // never taken here.
    val type = listOf(MediaType2.RADIO).map { mediaType ->
        when (mediaType) {
            MediaType2.RADIO -> 0
            else -> 1
        }
    }.toTypedArray()
    val subtypeCondition = GDAOUserSelectedEntityDao.Properties.Subtype.eq(1)
    val instance = repo.userSelectedEntityDao
    val builder = instance.queryBuilder()
    builder.where(subtypeCondition)
    builder.where(GDAOUserSelectedEntityDao.Properties.Type.`in`(*type))
    // Sorting newest-first with a limit of 1 means unique() gets at most one row, and gets null
    // when nothing matches.
    builder.orderDesc(GDAOUserSelectedEntityDao.Properties.Timestamp)
    builder.limit(1)
    val row = builder.unique() as UserSelectedRow?
    val selectedItem = row?.let { userSelectedRow ->
        UserSelectedEntities.toSelectedItem(userSelectedRow, repo, 2)
    }
    val media = selectedItem?.media
    if (media is Radio) {
        application.mutableState.postValue(media)
    } else {
        val playableReference = PlayableReference(
            BaseApplication.instance.homeTabsRepository,
            com.airbnb.lottie.network.c(LocationUseCase, 18)
        )
        @Suppress("UNCHECKED_CAST")
        val result = coroutineScope(
            PlayablesLambda(playableReference, 6, null) as suspend CoroutineScope.() -> List<MediaEntity>
        )
        // firstOrNull gives null for an empty list or one with no Radio, so null can be posted.
        application.mutableState.postValue(result.firstOrNull { it is Radio } as Radio?)
    }
}
