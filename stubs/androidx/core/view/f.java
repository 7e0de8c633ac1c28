package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * AndroidX core's ContentInfoCompat.Compat (private in the served library) under the short name
 * the tree uses: e = getClip, c = getWrapped, q = getFlags, getSource.
 */
public interface f {
    ClipData e();

    ContentInfo c();

    int q();

    int getSource();
}
