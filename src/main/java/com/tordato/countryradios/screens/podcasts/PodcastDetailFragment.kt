package com.tordato.countryradios.screens.podcasts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.garlano.mytuner.dataprovider.db.objects.Podcast
import com.tordato.countryradios.databinding.CrFragmentPodcastDetailBinding
import com.tordato.countryradios.screens.home.nearme.PlaybackConnectionCallback
import com.tordato.countryradios.screens.main.MainViewModel
import java.lang.ref.WeakReference

/** A podcast (argument argPodcast) with its episodes; a tapped episode plays. */
class PodcastDetailFragment : Fragment() {
    lateinit var binding: CrFragmentPodcastDetailBinding

    @JvmField
    var adapter: PodcastAdapter? = null
    val episodesAdapter: PodcastAdapter? get() = adapter

    @JvmField
    var isPlaying = false

    @JvmField
    var sessionMapping: SessionMapping? = null

    @JvmField
    var sessionTracker: com.google.firebase.crashlytics.internal.persistence.c? = null

    @JvmField
    val viewModelProvider = viewModels<PodcastDetailViewModel>()
    private val mainViewModel: MainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CrFragmentPodcastDetailBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = PodcastAdapter()
        adapter.onEpisodeClick = { mainViewModel.playMediaId(it.mediaID, "PODCAST_DETAIL") }
        this.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        val viewModel = viewModelProvider.value
        @Suppress("DEPRECATION")
        viewModel.podcast = requireArguments().getSerializable("argPodcast") as Podcast?
        binding.titleText.text = viewModel.podcast?.title
        viewModel.state.observe(viewLifecycleOwner, androidx.compose.runtime.C0(this, 19))
        val tracker = com.google.firebase.crashlytics.internal.persistence.c(requireContext(), 2)
        tracker.f_3 = PlaybackConnectionCallback(1, WeakReference(this))
        sessionTracker = tracker
        viewModel.refresh()
    }

    override fun onStart() {
        super.onStart()
        sessionTracker?.H()
    }

    override fun onStop() {
        sessionTracker?.L()
        super.onStop()
    }
}
