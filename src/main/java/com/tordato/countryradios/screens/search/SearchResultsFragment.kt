package com.tordato.countryradios.screens.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlano.ituner.media.service2.session.mapping.SessionMapping
import com.tordato.countryradios.databinding.FragmentSearchResultsBinding
import com.tordato.radios.arabic.R

/**
 * The search screen's preview of one content type (ARG_CONTENT_TYPE: 1 stations, 2 podcasts): the
 * first results of the search screen's SearchViewModel (SearchFragmentUiUpdater) and a more button
 * that asks for the full list (ShowMoreResults).
 */
class SearchResultsFragment : Fragment() {
    private var viewBinding: FragmentSearchResultsBinding? = null
    val binding: FragmentSearchResultsBinding get() = viewBinding!!

    @JvmField
    var adapter: SearchResultsAdapter? = null
    @JvmField
    var playingItem: SessionMapping? = null
    @JvmField
    var isPlaying = false

    /** Set while the full list asked for by the more button is being opened (cleared on resume). */
    @JvmField
    var isBusy = false

    val viewModel: SearchViewModel get() = (requireParentFragment() as SearchFragment).viewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = FragmentSearchResultsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        val resultsAdapter = SearchResultsAdapter(com.bumptech.glide.c.i(context, R.drawable.mytuner_vec_placeholder_stations), 1)
        resultsAdapter.isGrid = org.slf4j.helpers.h.m(context, R.string.pref_key_best_list_is_grid, true)
        resultsAdapter.onItemClickListener = { viewModel.selectItem(it) }
        adapter = resultsAdapter
        binding.resultsContainer.layoutManager = LinearLayoutManager(context)
        binding.resultsContainer.adapter = resultsAdapter
        binding.moreButton.setOnClickListener {
            if (!isBusy) {
                isBusy = true
                viewModel.queryEvents.value = ShowMoreResults(arguments?.getInt(ARG_CONTENT_TYPE, -1) ?: -1)
            }
        }
        val resultsUpdater = SearchFragmentUiUpdater(this, context)
        viewModel.results.observe(viewLifecycleOwner, Observer { resultsUpdater.invoke(it) })
        val eventsUpdater = SearchFragmentUiUpdater(context, this)
        viewModel.listEvents.observe(viewLifecycleOwner, Observer { eventsUpdater.invoke(it) })
    }

    override fun onResume() {
        super.onResume()
        SearchFragmentCleanup(this, 1).invoke()
    }

    override fun onDestroyView() {
        SearchFragmentCleanup(this, 0).invoke()
        viewBinding = null
        super.onDestroyView()
    }

    companion object : io.perfmark.c() {
        const val ARG_CONTENT_TYPE = "ARG_CONTENT_TYPE"
    }
}
