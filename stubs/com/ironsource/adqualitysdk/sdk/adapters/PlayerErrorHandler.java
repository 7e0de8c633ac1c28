// Stand-in for ironSource Ad Quality SDK internals (not served): called members only.
package com.ironsource.adqualitysdk.sdk.adapters;

import android.media.MediaPlayer;

public interface PlayerErrorHandler {
    boolean onError(PlayerView playerView, MediaPlayer player, int what, int extra);
}
