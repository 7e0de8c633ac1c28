// Stand-in for BidMachine SDK internals (not served; R8 name): the url opener (a = the shared
// instance; a(context, uri, callback) opens the uri in a browser and answers whether it could).
package io.bidmachine.rendering.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class d {
    public static final d a = new d();
    public static final d a_4 = a;

    private d() {
    }

    public static void a(Context context, Uri uri, io.bidmachine.util.b callback) {
        boolean opened;
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            opened = true;
        } catch (Throwable e) {
            opened = false;
        }
        if (callback != null) {
            callback.execute(opened);
        }
    }
}
