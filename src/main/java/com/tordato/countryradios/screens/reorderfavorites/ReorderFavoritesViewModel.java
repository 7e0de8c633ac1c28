/*
 * Keeps the reorder-favorites screen's state and stores a new order of favorites. saveFavorites
 * hands a SaveFavoritesOrderTask holding the old and new lists to F.D and keeps the result in
 * saveJob. saveFavoritesOrder rebuilds each SelectedItem with a position counted down from the end
 * of the list, runs an action built from the DAO session and both lists inside one database
 * transaction, and then broadcasts USER_SELECTED_UPDATE. mutableCommands and commands refer to the
 * same LiveData, as do mutableEvents and events; commands such as CloseCommand are posted through
 * it.
 */
package com.tordato.countryradios.screens.reorderfavorites;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garlano.ituner.BaseApplication;
import com.garlano.ituner.repositories.DatabaseProvider;
import com.garlano.mytuner.dataprovider.db.greendao.DaoSession;
import com.garlano.mytuner.dataprovider.db.objects.userdata.SelectedItem;
import com.garlano.mytuner.dataprovider.helpers.EventBroadcasts;
import com.tordato.countryradios.screens.regions.detail.DependencyProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.q;
import kotlin.collections.r;
import kotlin.o;

import kotlinx.coroutines.D0;
import kotlinx.coroutines.v0;

public final class ReorderFavoritesViewModel extends ViewModel {
    // ========== FIELDS ==========
    public D0 saveJob;
    /** The load of the favorites currently running, if any. */
    public kotlinx.coroutines.Job loadJob;
    /**
     * Built from a DependencyProvider in the constructor. saveFavoritesOrder only calls getValue
     * on it and casts the result to DatabaseProvider.
     */
    public final o repository;
    /** Where the favorites in their stored order come from. */
    public final DatabaseProvider favoritesRepository = new DatabaseProvider();

    // Events and Commands
    public final MutableLiveData<com.tordato.countryradios.base.viewmodel.UiState<Object>> mutableEvents;
    public final MutableLiveData mutableCommands;
    public final MutableLiveData<com.tordato.countryradios.base.viewmodel.UiState<Object>> events;
    public final MutableLiveData commands;

    // ========== INIT ==========
    public ReorderFavoritesViewModel() {
        DependencyProvider di = new DependencyProvider(2);
        this.repository = new o(di);

        this.mutableEvents = new MutableLiveData<>();
        this.mutableCommands = new MutableLiveData();
        this.events = this.mutableEvents;
        this.commands = this.mutableCommands;
    }

    // ========== BUSINESS LOGIC ==========
    // Stores the new order: the first item gets the highest position value.
    public static final void saveFavoritesOrder(ReorderFavoritesViewModel viewModel, ArrayList previousItems, List newOrder) {

        // Positions count down from lastIndex. With 3 items, lastIndex is 2, so the items get 2, 1
        // and 0 in list order; an empty list produces no items at all.
        final int lastIndex = newOrder.size() - 1;

        Iterable iterable = (Iterable)newOrder;
        Collection destination = new ArrayList(r.K(iterable, 10));
        int index = 0;

        for(Iterator iterator = iterable.iterator(); iterator.hasNext(); ++index) {
            Object next = iterator.next();
            // index starts at 0 and only increases, so this branch can be reached only if it
            // overflows past Integer.MAX_VALUE.
            if (index < 0) {
                q.J();
                throw null;
            }

            SelectedItem it = (SelectedItem) next;
            // A new SelectedItem is built instead of changing the existing one, so the objects in
            // newOrder keep their old positions. Entity, type and extras are copied over
            // unchanged.
            destination.add(
                new SelectedItem(it.entity, it.type, lastIndex - index, it.extras)
            );
        }

        ArrayList updatedFavorites = (ArrayList)destination;

        ((DatabaseProvider) viewModel.repository.getValue()).getClass();
        // The application instance is the context for the broadcast sent after the commit.
        BaseApplication app = BaseApplication.instance;
        if (app == null) app = null;
        DaoSession daoSession = DatabaseProvider.getDaoSession();
        androidx.emoji2.text.k action = new androidx.emoji2.text.k(daoSession, previousItems, updatedFavorites, 14);
        org.greenrobot.greendao.database.Database database = daoSession.getDatabase();
        // The action runs inside a transaction. setTransactionSuccessful is reached only if run
        // returns normally, so an exception leaves the transaction unmarked and endTransaction
        // rolls it back. The exception then propagates, and the broadcast below is skipped.
        database.beginTransaction();

        try {
            action.run();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        // Sent only after endTransaction, so receivers that read the favorites see the committed
        // order.
        EventBroadcasts.broadcastEvent(app, "com.garlano.mytuner.events.USER_SELECTED_UPDATE");
    }

    /** Saves newOrder (previousItems: the order before) as the running save job. */
    public final void saveFavorites(ArrayList previousItems, List newOrder) {
        this.saveJob = kotlinx.coroutines.F.D(androidx.lifecycle.h0.g(this), kotlinx.coroutines.scheduling.c.c, null,
                new SaveFavoritesOrderTask(this, previousItems, newOrder, null), 2);
    }

    @Override
    public final void onCleared() {
        super.onCleared();

        v0 job = this.saveJob;
        if (job != null) {
            job.b(null);
        }

        this.saveJob = null;
    }
}
