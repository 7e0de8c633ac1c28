package androidx.mediarouter.media;

import android.os.Bundle;

/** Stand-in for AndroidX mediarouter's MediaRouteDescriptor (mediarouter is not served): a = its bundle, d = getId. */
public final class l {
    public final Bundle a;

    public l(Bundle a) {
        this.a = a;
    }

    public String d() {
        return a.getString("id");
    }
}
