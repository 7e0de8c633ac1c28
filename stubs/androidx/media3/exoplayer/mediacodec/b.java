// Stand-in for a media3 lambda under an R8 name: the supplier of a codec's callback thread.
package androidx.media3.exoplayer.mediacodec;

import android.os.HandlerThread;

public final class b {
    private final String name;

    public b(String name) {
        this.name = name;
    }

    public Object get() {
        return new HandlerThread(name);
    }
}
