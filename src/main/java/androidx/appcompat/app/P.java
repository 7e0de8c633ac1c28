package androidx.appcompat.app;

import com.garlano.ituner.BaseApplication;

/**
 * App callback the optimizer placed here; kind tells its role and target what it acts on. Kind 12
 * (target: the application) runs once the billing client is connected: it asks the store for the
 * purchases the user already owns, so a verified earlier purchase is applied again. Kind 13
 * (target: the media service's PlaybackPresenter) follows its stream selection: E() when a
 * preparation starts trying streams, D(group) when the next stream group is taken. Kind 18 (target:
 * RegionDetailFragment) is the item listener of its list: a tapped station plays.
 */
public final class P implements Runnable,
        kotlin.jvm.functions.Function1<com.garlano.mytuner.dataprovider.db.objects.MediaEntity, kotlin.Unit> {
    public final Object target;
    public final int kind;

    public P(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 12:
                ((BaseApplication) target).billingManager.queryInventory();
                return;
            default:
                throw new IllegalStateException("P kind " + kind + " has no run action");
        }
    }

    /** Kind 13: the presenter starts trying the streams of a playable; the attempt is timed from now. */
    public void E() {
        ((com.garlano.ituner.media.service2.PlaybackPresenter) target).startedAt = java.time.Instant.now();
    }

    /** Kind 13: the presenter moves on to the next stream group. */
    public void D(com.garlano.ituner.media.service2.dependencies.streams.StreamGroup group) {
        timber.log.Timber.d("Trying stream group %s for %s", group,
                ((com.garlano.ituner.media.service2.PlaybackPresenter) target).currentPlayable);
    }

    /** Kind 18: a tapped station of the region list plays. */
    @Override
    public kotlin.Unit invoke(com.garlano.mytuner.dataprovider.db.objects.MediaEntity item) {
        com.tordato.countryradios.screens.main.PlayItemKt.playItem((androidx.fragment.app.Fragment) target, item, "REGION_DETAIL");
        return kotlin.Unit.INSTANCE;
    }
}
