// ExoPlayer 2's LoadEventInfo under the R8 name the bundled measurement code uses (that copy of the
// player is not the served one): a = the loaded source (a_4 = its uri), b = elapsed realtime at
// the load's end (ms), c = load duration (ms), d = bytes loaded.
package com.google.android.exoplayer2.source;

public final class o {
    public final Source a;
    public final long b;
    public final long c;
    public final long d;

    public o(Source a, long b, long c, long d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public static final class Source {
        public final Object a_4;

        public Source(Object uri) {
            this.a_4 = uri;
        }
    }
}
