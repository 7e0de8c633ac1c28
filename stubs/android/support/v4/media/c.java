// MediaBrowserCompat's ConnectionCallbackApi21 under its R8 name (androidx.media is served; this
// internal is not public): receives the framework browser's connection events for callback d.
package android.support.v4.media;

import android.media.browse.MediaBrowser;
import android.util.Log;

public class c extends MediaBrowser.ConnectionCallback {
    private static final String TAG = "MediaBrowserCompat";
    public final d callback;

    public c(d callback) {
        this.callback = callback;
    }

    @Override
    public void onConnected() {
        Log.d(TAG, "Connected to the media browser service");
    }

    @Override
    public void onConnectionSuspended() {
        Log.d(TAG, "Media browser service connection suspended");
    }

    @Override
    public void onConnectionFailed() {
        Log.w(TAG, "Connection to the media browser service failed");
    }
}
