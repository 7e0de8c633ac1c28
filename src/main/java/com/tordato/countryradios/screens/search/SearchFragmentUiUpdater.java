/*
 * Function1 observer for SearchResultsFragment, where the constructor used picks the mode. The
 * (fragment, context) constructor sets mode 0 and renders the search's UiState; the (context,
 * fragment) constructor sets mode 1 and reacts to ListEvent. Loading hides the results and the
 * message. Success chooses primary or secondary results from the ARG_CONTENT_TYPE argument, hands
 * the adapter the result of I0 on that list, shows the more button above ten results and shows the
 * no-results text when the list is empty. Error shows the network error text. ListEventLoaded
 * refreshes every row and ListEventEmpty reapplies the layout mode, both driven by what h.m
 * returns for pref_key_best_list_is_grid.
 */
package com.tordato.countryradios.screens.search;

import android.content.Context;
import android.os.BaseBundle;

import com.tordato.countryradios.base.adapters.BaseListAdapter;
import com.tordato.countryradios.base.viewmodel.ErrorState;
import com.tordato.countryradios.base.viewmodel.LoadingState;
import com.tordato.countryradios.base.viewmodel.SuccessState;
import com.tordato.countryradios.base.viewmodel.UiState;
import com.tordato.countryradios.databinding.FragmentSearchResultsBinding;
import com.tordato.countryradios.screens.common.ListEvent;
import com.tordato.countryradios.screens.common.ListEventEmpty;
import com.tordato.countryradios.screens.common.ListEventLoaded;
import com.tordato.radios.arabic.R;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.y;
import kotlin.jvm.functions.Function1;

public final class SearchFragmentUiUpdater implements Function1 {
    public final int mode;
    public final Context context;
    public final SearchResultsFragment fragment;

    public SearchFragmentUiUpdater(Context context, SearchResultsFragment fragment) {
        // Only the argument order selects the mode: context first gives mode 1, the ListEvent
        // handler.
        this.mode = 1;
        this.context = context;
        this.fragment = fragment;
    }

    public SearchFragmentUiUpdater(SearchResultsFragment fragment, Context context) {
        this.mode = 0;
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        SearchResultsFragment fragment = this.fragment;

        switch (this.mode) {
            case 0: {
                UiState state = (UiState)object;
                io.perfmark.c companion = SearchResultsFragment.Companion;

                if (state instanceof LoadingState) {
                    // 8 is View.GONE and 4 is View.INVISIBLE, so the results container collapses
                    // while the message keeps its space.
                    fragment.getBinding().resultsContainer.setVisibility(8);
                    fragment.getBinding().messageText.setVisibility(4);
                } else if (state instanceof SuccessState) {
                    BaseBundle args = fragment.getArguments();
                    // With no arguments, or no ARG_CONTENT_TYPE key, filterType stays -1. Type 1
                    // selects primaryResults, type 2 selects secondaryResults, and any other value
                    // uses y.a.
                    int filterType = -1;
                    if (args != null) {
                        filterType = args.getInt("ARG_CONTENT_TYPE", -1);
                    }

                    List items;
                    if (filterType == 1) {
                        items = ((SearchResults)((SuccessState)state).data).primaryResults;
                    } else if (filterType == 2) {
                        items = ((SearchResults)((SuccessState)state).data).secondaryResults;
                    } else {
                        items = y.a;
                    }

                    // Show preview limited list
                    FragmentSearchResultsBinding binding = fragment.getBinding();
                    // More than ten results reveal the more button. For example, 11 results give 0
                    // (visible), while exactly 10 give 4 (invisible, still taking space).
                    int moreVisibility = items.size() > 10 ? 0 : 4;
                    binding.moreButton.setVisibility(moreVisibility);

                    BaseListAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        // The adapter receives the result of I0 on the items and 10, while the
                        // visibility checks below still use the full items list.
                        adapter.setItems(fragment.requireContext(), kotlin.collections.p_2.I0((Iterable)items, 10));
                    }

                    FragmentSearchResultsBinding binding2 = fragment.getBinding();
                    String noResults = fragment.getString(R.string.TRANS_GENERAL_NO_RESULTS);
                    // The no-results text is set on every success but stays visible only when
                    // items is empty; otherwise 8 hides it.
                    binding2.messageText.setText(noResults);

                    FragmentSearchResultsBinding binding3 = fragment.getBinding();
                    int emptyVisibility = items.isEmpty() ? 0 : 8;
                    binding3.messageText.setVisibility(emptyVisibility);

                    fragment.getBinding().resultsContainer.setVisibility(0);

                    SearchResultsAdapter resultsAdapter = fragment.adapter;
                    if (resultsAdapter != null) {
                        // Called after setItems, so the newly set rows reflect
                        // fragment.playingItem and isPlaying.
                        resultsAdapter.setPlayingState(fragment.playingItem, fragment.isPlaying);
                    }
                } else {
                    if (!(state instanceof ErrorState)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    List items = y.a;
                    fragment.getBinding().moreButton.setVisibility(4);

                    FragmentSearchResultsBinding binding = fragment.getBinding();
                    String networkError = fragment.getString(R.string.TRANS_NETWORK_ERROR);
                    binding.messageText.setText(networkError);

                    fragment.getBinding().messageText.setVisibility(0);

                    SearchResultsAdapter resultsAdapter = fragment.adapter;
                    if (resultsAdapter != null) {
                        // Unlike the success branch, this passes the observer's own context to
                        // setItems rather than requireContext.
                        resultsAdapter.setItems(context, items);
                        resultsAdapter.setPlayingState(fragment.playingItem, fragment.isPlaying);
                    }

                    fragment.getBinding().resultsContainer.setVisibility(0);
                }

                return unit;
            }
            default: {
                ListEvent event = (ListEvent)object;
                io.perfmark.c companion = SearchResultsFragment.Companion;

                if (event instanceof ListEventLoaded) {
                    // Rows are refreshed only when h.m returns false for
                    // pref_key_best_list_is_grid, with true as its default. The Boolean.TRUE
                    // payload reaches onBindViewHolder's payload list for every row from 0 to
                    // items.size(), so the adapter can tell this refresh apart from a full bind.
                    if (!org.slf4j.helpers.h.m(
                        context, R.string.pref_key_best_list_is_grid, true
                    )) {
                        SearchResultsAdapter resultsAdapter = fragment.adapter;
                        if (resultsAdapter != null) {
                            resultsAdapter.notifyItemRangeChanged(
                                0, resultsAdapter.items.size(), Boolean.TRUE
                            );
                        }
                    }
                } else {
                    if (!(event instanceof ListEventEmpty)) {
                        throw new NoWhenBranchMatchedException();
                    }

                    SearchResultsAdapter resultsAdapter = fragment.adapter;
                    if (resultsAdapter != null) {
                        boolean isGrid = org.slf4j.helpers.h.m(
                            fragment.getContext(), R.string.pref_key_best_list_is_grid, true
                        );
                        // isGrid is assigned before applyLayoutMode is called on the same adapter.
                        resultsAdapter.isGrid = isGrid;
                        resultsAdapter.applyLayoutMode(fragment.requireContext());
                    }
                }

                return unit;
            }
        }
    }
}
