package androidx.appcompat.widget;

/**
 * App holder the optimizer placed here (not appcompat code): the retry state of the media
 * service's current playback, owned by the PlaybackPresenter (owner). b: a retry is under way,
 * c: how many retries were made. Both are reset when the play time is flushed.
 */
public final class a {
    public final Object owner;
    public boolean b;
    public int c;

    public a(Object owner) {
        this.owner = owner;
    }
}
