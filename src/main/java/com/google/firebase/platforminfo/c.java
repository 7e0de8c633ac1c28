package com.google.firebase.platforminfo;

/**
 * Listener holder the optimizer merged several app roles into (adapter item listeners, player
 * state listener, remote source): a is the owner the role calls back. Each role's owner adds its
 * interface and members.
 */
public class c implements com.tordato.countryradios.screens.home.tabitem.TabItemListener,
        kotlin.jvm.functions.Function1<com.garlano.mytuner.dataprovider.db.objects.MediaEntity, kotlin.Unit> {
    public final Object a;
    /** Player state listener role: the PlaybackPresenter; equalizer holder role: the Equalizer. */
    public Object a_4;

    public c(Object a) {
        this.a = a;
        this.a_4 = a;
    }

    public c() {
        this.a = null;
    }

    /**
     * Player state listener role: a player reports an error (code, the stream type or 0, and
     * which player, "LOCAL" or "REMOTE") to the presenter.
     */
    public void w(int code, int streamType, String origin) {
        ((com.garlano.ituner.media.service2.PlayerErrorListener) a_4).onPlayerError(code, streamType, origin);
    }

    /** Region list role (a = RegionsListFragment): opens the tapped region's stations. */
    public void onRegionClicked(com.garlano.ituner.repositories.model.Region region) {
        android.os.Bundle args = new android.os.Bundle();
        args.putLong("argRegionId", region.id);
        args.putString("argRegionName", region.name);
        com.garlano.mytunerlib.NavigationHelper.findNavController((androidx.fragment.app.Fragment) a)
                .navigate(com.tordato.radios.arabic.R.id.action_to_regionDetailFragment, args);
    }

    /** Item listener role of a home-tab list (a = RecentsFragment2): a tap plays the item. */
    @Override
    public void onItemClick(com.garlano.mytuner.dataprovider.db.objects.MediaEntity item) {
        com.tordato.countryradios.screens.main.PlayItemKt.playItem((androidx.fragment.app.Fragment) a, item, "HOMETAB:RECENTS");
    }

    /** The item's action button: adds it to or removes it from the favorites. */
    @Override
    public void onItemAction(com.garlano.mytuner.dataprovider.db.objects.MediaEntity item) {
        new com.garlano.ituner.usecases.usercontent.FavoriteUseCase(new com.garlano.ituner.repositories.DatabaseProvider(),
                com.garlano.ituner.BaseApplication.instance.analyticsManager).toggleFavorite(item);
    }

    /** Result click role of the full search results (a = SearchResultsFullFragment): the item is picked. */
    @Override
    public kotlin.Unit invoke(com.garlano.mytuner.dataprovider.db.objects.MediaEntity item) {
        ((com.tordato.countryradios.fragments.SearchResultsFullFragment) a).getViewModel().selectItem(item);
        return kotlin.Unit.INSTANCE;
    }
}
