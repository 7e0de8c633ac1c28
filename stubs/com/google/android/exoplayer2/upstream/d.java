// Stand-in (library internals under R8 names that only the merged smaato global/e class names; not served under these names): called members only.
package com.google.android.exoplayer2.upstream;

import android.os.Handler;

/** A bandwidth listener with the handler it is called on; c marks it removed. */
public final class d {
    public final Handler a;
    public final Object b;
    public boolean c;

    public d(Handler a, Object b) {
        this.a = a;
        this.b = b;
    }
}
