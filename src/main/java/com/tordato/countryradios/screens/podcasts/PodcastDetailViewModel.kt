package com.tordato.countryradios.screens.podcasts

import android.util.Xml
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlano.mytuner.dataprovider.api.PodcastInfoApi
import com.garlano.mytuner.dataprovider.db.objects.Podcast
import com.garlano.mytuner.dataprovider.db.objects.PodcastEpisode
import com.tordato.countryradios.base.viewmodel.ErrorState
import com.tordato.countryradios.base.viewmodel.LoadingState
import com.tordato.countryradios.base.viewmodel.SuccessState
import com.tordato.countryradios.base.viewmodel.UiState
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.xmlpull.v1.XmlPullParser

/** A podcast with its episodes (null when its feed could not be read). */
class PodcastDetails(@JvmField val title: String?, @JvmField val episodes: List<PodcastEpisode>?)

/**
 * The podcast screen's state: the podcast's info from the backend and its episodes from its RSS
 * feed (each item's title and enclosure), loaded off the main thread (again on refresh).
 */
class PodcastDetailViewModel : ViewModel() {
    private val mutableState = MutableLiveData<UiState<PodcastDetails>>()
    val state: LiveData<UiState<PodcastDetails>> = mutableState
    var podcast: Podcast? = null

    fun refresh() {
        val podcastId = podcast?.objectId ?: return
        mutableState.value = LoadingState
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching {
                val info = PodcastInfoApi.getPodcastInfo(podcastId)
                PodcastDetails(info.title, runCatching { readFeed(podcastId, info.feedUrl, info.artworkUrl) }.getOrNull())
            }
            mutableState.postValue(result.fold({ SuccessState(it) }, { ErrorState(it) }))
        }
    }
}

/** The episodes of the podcast's feed, numbered from 1 as the podcast screen lists them (the session plays them). */
fun readPodcastEpisodes(podcastId: Long): List<PodcastEpisode> =
    PodcastInfoApi.getPodcastInfo(podcastId).let { readFeed(podcastId, it.feedUrl, it.artworkUrl) }

private fun readFeed(podcastId: Long, feedUrl: String, artworkUrl: String?): List<PodcastEpisode> {
    val episodes = ArrayList<PodcastEpisode>()
    URL(feedUrl).openStream().use { input ->
        val parser = Xml.newPullParser()
        parser.setInput(input, null)
        var title: String? = null
        var audioUrl: String? = null
        var inItem = false
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when {
                parser.eventType == XmlPullParser.START_TAG && parser.name == "item" -> { inItem = true; title = null; audioUrl = null }
                parser.eventType == XmlPullParser.START_TAG && inItem && parser.name == "title" -> title = parser.nextText()
                parser.eventType == XmlPullParser.START_TAG && inItem && parser.name == "enclosure" -> audioUrl = parser.getAttributeValue(null, "url")
                parser.eventType == XmlPullParser.END_TAG && parser.name == "item" -> {
                    inItem = false
                    if (audioUrl != null) episodes.add(PodcastEpisode(episodes.size.toLong() + 1, podcastId, title, audioUrl, artworkUrl))
                }
            }
        }
    }
    return episodes
}
