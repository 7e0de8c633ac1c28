// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package androidx.core.view;

import android.view.View;

/** Window insets controller of a view (API 30+). */
public final class E {
    public View c;

    public E(View view) {
        this.c = view;
    }
}
