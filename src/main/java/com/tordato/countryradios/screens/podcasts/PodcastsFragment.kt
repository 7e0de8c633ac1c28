package com.tordato.countryradios.screens.podcasts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.ituner.usecases.usercontent.FavoriteUseCase
import com.garlano.mytunerlib.NavigationHelper
import com.tordato.countryradios.CountryRadiosApplication
import com.tordato.countryradios.databinding.CrFragmentPodcastsBinding
import com.tordato.countryradios.screens.home.tabitem.TabItemAdapter
import com.tordato.countryradios.screens.main.MainViewModel
import com.tordato.radios.arabic.R

/** The podcasts tab: the stored podcasts; a tapped one opens its episodes (argPodcast). */
class PodcastsFragment : Fragment() {
    lateinit var binding: CrFragmentPodcastsBinding
    var podcastsAdapter: TabItemAdapter? = null
    @JvmField
    val viewModelProvider = viewModels<PodcastsViewModel>()
    val viewModel: PodcastsViewModel by viewModelProvider
    @JvmField
    val mainViewModelLazy = activityViewModels<MainViewModel>()
    @JvmField
    val analyticsManagerLazy = lazy { BaseApplication.instance.analyticsManager }
    /** Toggles a podcast's favorite state from the list's item action. */
    @JvmField
    val favoriteUseCaseLazy = lazy { FavoriteUseCase(DatabaseProvider(), BaseApplication.instance.analyticsManager) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CrFragmentPodcastsBinding.inflate(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val remoteConfig = CountryRadiosApplication.instance.remoteConfig
        val adapter = TabItemAdapter(
            com.bumptech.glide.c.i(requireContext(), R.drawable.mytuner_vec_placeholder_stations),
            remoteConfig.gridSpanCount,
            remoteConfig.gridAdapterFactory,
            remoteConfig.compactAdapterFactory,
            remoteConfig.listAdapterFactory
        )
        adapter.onItemClickListener = { podcast ->
            NavigationHelper.findNavController(this).navigate(R.id.action_to_podcastDetailFragment, Bundle().apply { putSerializable("argPodcast", podcast) })
        }
        podcastsAdapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), remoteConfig.gridSpanCount).also {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = if (adapter.isGrid) 1 else it.spanCount
            }
        }
        binding.recyclerView.adapter = adapter
        viewModel.state.observe(viewLifecycleOwner, androidx.compose.runtime.C0(this, 20))
    }
}
