package androidx.core.view.accessibility;

import android.view.View;

/**
 * AndroidX core's accessibility view command under the short name the tree uses: h performs the
 * command on the view and tells whether it was handled.
 */
public interface n {
    boolean h(View view);
}
