package androidx.compose.runtime;

/**
 * Holder the optimizer merged several measurement-SDK roles into, picked by the constructor. The
 * network-state role: b_4 = the active network's type, c = its subtype, d = whether it is
 * connected (-1, -1, null: no information). Other roles' owners add their constructors/members.
 */
public final class k0 {
    public final int kind;
    public final int b_4;
    public final int c;
    public final Object d;

    public k0(int kind) {
        this.kind = kind;
        this.b_4 = -1;
        this.c = -1;
        this.d = null;
    }

    public k0(int type, int subtype, Boolean connected) {
        this.kind = 0;
        this.b_4 = type;
        this.c = subtype;
        this.d = connected;
    }

    @Override
    public String toString() {
        return "NetworkState(type=" + b_4 + ", subtype=" + c + ", connected=" + d + ")";
    }

    /** Kind 7 (the ad SDK's media data source factory): a new upstream HTTP data source (media3). */
    public Object createDataSource() {
        return new androidx.media3.datasource.DefaultHttpDataSource.Factory().createDataSource();
    }
}
