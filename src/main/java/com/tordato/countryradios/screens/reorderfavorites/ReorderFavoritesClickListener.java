/*
 * Click handler for the reorder-favorites screen, where type picks the action. Type 0 posts
 * CloseCommand to the view model's mutableCommands. Any other value saves the adapter's current
 * order: it hands a SaveFavoritesOrderTask built from the fragment's pendingItems and the
 * adapter's items to F.D, and stores the result in the view model's saveJob.
 */
package com.tordato.countryradios.screens.reorderfavorites;

import android.view.View;

import androidx.lifecycle.h0;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.p_2;

import kotlinx.coroutines.F;
import kotlinx.coroutines.Q;

public final class ReorderFavoritesClickListener implements View.OnClickListener {
    public final int type;
    public final ReorderFavoritesFragment fragment;

    public ReorderFavoritesClickListener(ReorderFavoritesFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ReorderFavoritesFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                fragment.getViewModel().mutableCommands.postValue(CloseCommand.INSTANCE);
                return;
            default:
                ReorderFavoritesAdapter adapter = fragment.adapter;
                // With no adapter set on the fragment, a save click does nothing.
                if (adapter != null) {
                    List adapterItems = p_2.O0(adapter.items);

                    ReorderFavoritesViewModel vm = fragment.getViewModel();
                    // pendingItems fills the task's previous-items argument and adapterItems its
                    // new-order argument, matching the parameter order of
                    // ReorderFavoritesViewModel.saveFavorites.
                    ArrayList itemsCopy = fragment.pendingItems;
                    if (itemsCopy == null)
                        itemsCopy = null;
                    androidx.lifecycle.viewmodel.internal.a scope = h0.g(vm);
                    kotlinx.coroutines.scheduling.d dispatcher = Q.a;
                    // Repeats the body of the view model's saveFavorites inline. Either path
                    // leaves the job in saveJob, where onCleared finds it.
                    vm.saveJob = F.D(scope, kotlinx.coroutines.scheduling.c.c, null,
                            new SaveFavoritesOrderTask(vm, itemsCopy, adapterItems, null), 2);
                }
                return;
        }
    }
}
