package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat;

public final class g {
    public j f;
    public Messenger g;
    public MediaSessionCompat.Token h;
    public final b d = new b(this);
    public final androidx.collection.f e = new androidx.collection.f(0);
    public final Context a;
    public final Bundle c;
    public final MediaBrowser b;

    public g(Context context, ComponentName componentName, d callback) {
        this.a = context;
        this.c = new Bundle();
        this.c.putInt("extra_client_version", 1);
        this.c.putInt("extra_calling_pid", android.os.Process.myPid());
        callback.c_3 = this;
        this.b = new MediaBrowser(context, componentName, (c) callback.b_4, this.c);
    }
}
