// Stand-in: a merged ad view under an AppCompat R8 name (its SDK is not part of this build): kind 1 is a
// Moloco banner's plain full-size overlay layout.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class g extends FrameLayout {
    public final int kind;

    public g(Context context, int kind) {
        super(context);
        this.kind = kind;
    }
}
