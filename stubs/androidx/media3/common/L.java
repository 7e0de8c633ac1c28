// media3's Player under its R8 short name (the served Player is not this type): the members that
// androidx.compose.runtime.tooling.PlaybackAdapter (media3's BasePlayer merged in) implements, with
// A for MediaItem. The roles of androidx.media3.exoplayer.analytics.d that nothing constructs also
// name it.
package androidx.media3.common;

import java.util.List;

/**
 * Declares only part of media3's Player. The real interface also has members such as prepare,
 * release and addListener, which are absent here, and it takes MediaItem where these methods take
 * A.
 */
public interface L {
    void addMediaItem(int index, A mediaItem);

    void addMediaItem(A mediaItem);

    void addMediaItems(List<A> mediaItems);

    void seekTo(int mediaItemIndex, long positionMs);

    void seekTo(long positionMs);

    void seekToDefaultPosition();

    void seekToDefaultPosition(int mediaItemIndex);

    void setMediaItem(A mediaItem);

    void setMediaItem(A mediaItem, long startPositionMs);

    void setMediaItem(A mediaItem, boolean resetPosition);

    void setMediaItems(List<A> mediaItems);

    boolean canAdvertiseSession();

    void clearMediaItems();

    int getBufferedPercentage();

    long getContentDuration();

    long getCurrentLiveOffset();

    @androidx.annotation.Nullable
    Object getCurrentManifest();

    @androidx.annotation.Nullable
    A getCurrentMediaItem();

    int getCurrentWindowIndex();

    A getMediaItemAt(int index);

    int getMediaItemCount();

    int getNextMediaItemIndex();

    int getNextWindowIndex();

    int getPreviousMediaItemIndex();

    int getPreviousWindowIndex();

    boolean hasNext();

    boolean hasNextMediaItem();

    boolean hasNextWindow();

    boolean hasPreviousMediaItem();

    boolean isCommandAvailable(int command);

    boolean isCurrentMediaItemDynamic();

    boolean isCurrentMediaItemLive();

    boolean isCurrentMediaItemSeekable();

    boolean isCurrentWindowDynamic();

    boolean isCurrentWindowLive();

    boolean isCurrentWindowSeekable();

    boolean isPlaying();

    void moveMediaItem(int currentIndex, int newIndex);

    void next();

    void pause();

    void play();

    void removeMediaItem(int index);

    void replaceMediaItem(int index, A mediaItem);

    void seekBack();

    void seekForward();

    void seekToNext();

    void seekToNextMediaItem();

    void seekToNextWindow();

    void seekToPrevious();

    void seekToPreviousMediaItem();

    void seekToPreviousWindow();

    void setPlaybackSpeed(float speed);
}
