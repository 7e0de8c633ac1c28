/*
 * Adds or removes a media entity from the user's selected entities held in the DAO session,
 * logging an analytics event only on adding. resolveItem maps the input to the entity actually
 * stored: radios and podcasts stand for themselves, stations are looked up by their item id, and
 * other types cannot be favorited. toggleFavorite then reads the current selection state and flips
 * it.
 */
package com.garlano.ituner.usecases.usercontent;

import com.garlano.ituner.BaseApplication;
import com.garlano.ituner.managers.analytics.AnalyticsManager;
import com.garlano.ituner.managers.analytics.events.AddedToFavorites;
import com.garlano.ituner.repositories.DatabaseProvider;
import com.garlano.ituner.repositories.ItemRepository;
import com.garlano.mytuner.dataprovider.db.greendao.DaoSession;
import com.garlano.mytuner.dataprovider.db.objects.MediaEntity;
import com.garlano.mytuner.dataprovider.db.objects.Podcast;
import com.garlano.mytuner.dataprovider.db.objects.Radio;
import com.garlano.mytuner.dataprovider.db.objects.Station;
import com.garlano.mytuner.dataprovider.db.objects.userdata.UserSelectedEntities;

/**
 * Use case for adding/removing playables to/from the user's favorites.
 */
public final class FavoriteUseCase {
    public final DatabaseProvider repository;
    public final AnalyticsManager analytics;

    public FavoriteUseCase(DatabaseProvider repository, AnalyticsManager analytics) {
        ItemRepository itemRepository = ItemRepository.INSTANCE;
        this.repository = repository;
        this.analytics = analytics;
    }

    public final MediaEntity resolveItem(MediaEntity item) {
        if (item instanceof Radio) {
            return item;
        } else if (item instanceof Podcast) {
            return item;
        } else if (item instanceof Station) {
            return ItemRepository.INSTANCE.findById(((Station) item).itemId);
        } else {
            return null;
        }
    }

    /**
     * Toggles the entity as favorite if it is valid to be favorite-marked.
     *
     * @return true if the entity was added to the favorites, false otherwise.
     */
    public final boolean toggleFavorite(MediaEntity item) {
        MediaEntity selectedEntity = resolveItem(item);
        // Unsupported types, or a station whose lookup gives null, stop here with no database
        // change and no event.
        if (selectedEntity == null) return false;

        repository.getClass();
        BaseApplication context = BaseApplication.instance;
        if (context == null) {
            context = null;
        }

        DaoSession dao = DatabaseProvider.getDaoSession();
        boolean addingFavorite;

        // The state of the resolved entity decides the branch, so toggling a Station toggles the
        // item it links to.
        if (UserSelectedEntities.isSelected(dao, selectedEntity)) {
            // Removal is keyed by object id and selected entity type rather than by the entity
            // instance.
            UserSelectedEntities.removeSelection(context, dao, selectedEntity.getObjectId(), selectedEntity.getSelectedEntityType(), 1);
            addingFavorite = false;
        } else {
            UserSelectedEntities.appendSelection(context, dao, selectedEntity);
            addingFavorite = true;
        }

        if (addingFavorite) {
            AddedToFavorites event = AddedToFavorites.INSTANCE;
            analytics.logEvent(event);
        }

        // True only after an append; a removal returns false, the same value as an unsupported
        // item.
        return addingFavorite;
    }
}
