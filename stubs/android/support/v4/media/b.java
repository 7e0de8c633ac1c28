// MediaBrowserCompat's CallbackHandler under its R8 name (androidx.media is served; this internal
// is not public): the main-thread handler of the browser implementation g it serves.
package android.support.v4.media;

import android.os.Handler;
import android.os.Looper;

public final class b extends Handler {
    public final g impl;

    public b(g impl) {
        super(Looper.getMainLooper());
        this.impl = impl;
    }
}
