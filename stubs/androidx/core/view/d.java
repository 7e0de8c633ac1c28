package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

/**
 * AndroidX core's ContentInfoCompat.BuilderCompat under its R8 short name: a = setLinkUri,
 * b = setFlags, setExtras, build.
 */
public interface d {
    void a(Uri uri);

    void b(int flags);

    void setExtras(Bundle extras);

    g build();
}
