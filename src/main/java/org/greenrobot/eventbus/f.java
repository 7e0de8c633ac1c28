package org.greenrobot.eventbus;

/**
 * Holder the optimizer merged several app roles into (list event bus of a fragment, ad event
 * handler, media connection listener): a is the owner the role calls back. Each role's owner adds
 * its interface and members.
 */
public class f implements com.garlano.ituner.media.service2.connection.MediaServiceConnectionListener,
        com.tordato.countryradios.screens.home.tabitem.TabItemListener {
    public final Object a;

    public f(Object a) {
        this.a = a;
    }

    /** Media connection of the main screen: the controller goes to its view model, and a radio opened from a link is played. */
    @Override
    public void onConnected(android.support.v4.media.j controller) {
        if (a instanceof com.tordato.countryradios.screens.main.MainActivity) {
            ((com.tordato.countryradios.screens.main.MainActivity) a).getViewModel().player = controller;
            com.tordato.countryradios.screens.main.MainActivity.sendPendingStatistics((com.tordato.countryradios.screens.main.MainActivity) a);
        }
    }

    @Override
    public void onDisconnected() {
        if (a instanceof com.tordato.countryradios.screens.main.MainActivity) {
            ((com.tordato.countryradios.screens.main.MainActivity) a).getViewModel().player = null;
        }
        timber.log.Timber.d("media service disconnected from %s", a);
    }

    /** List event bus of a favorites-screen list (a = RecentsFragment or RecommendedFragment): a tap plays the item. */
    @Override
    public void onItemClick(com.garlano.mytuner.dataprovider.db.objects.MediaEntity item) {
        String token = a instanceof com.tordato.countryradios.screens.favoritesrecents.RecentsFragment ? "RECENTS" : "RECOMMENDED";
        com.tordato.countryradios.screens.main.PlayItemKt.playItem((androidx.fragment.app.Fragment) a, item, token);
    }

    /** The item's action: adds it to or removes it from the favorites (a removal can be undone from the recents list). */
    @Override
    public void onItemAction(com.garlano.mytuner.dataprovider.db.objects.MediaEntity item) {
        if (a instanceof com.tordato.countryradios.screens.favoritesrecents.RecentsFragment) {
            com.tordato.countryradios.screens.favoritesrecents.RecentsFragment fragment = (com.tordato.countryradios.screens.favoritesrecents.RecentsFragment) a;
            kotlinx.coroutines.F.D(androidx.lifecycle.h0.e(fragment), null, null,
                    (scope, continuation) -> new com.tordato.countryradios.screens.favoritesrecents.FavoritesUndoCollector(fragment, item, this).collect(continuation), 3);
            return;
        }
        new com.garlano.ituner.usecases.usercontent.FavoriteUseCase(new com.garlano.ituner.repositories.DatabaseProvider(),
                com.garlano.ituner.BaseApplication.instance.analyticsManager).toggleFavorite(item);
    }
}
