// Stand-in for OkSse's event source (com.here.oksse, not served): a = its listener, d = the running
// call, e = the reader of the stream; a(source, error, response) reports a failure and ends the call.
package com.here.oksse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class a {
    public final Listener a;
    public Call d;
    public androidx.compose.runtime.internal.b e;

    public a(Listener listener) {
        this.a = listener;
    }

    public static void a(a source, IOException error, Response response) {
        Call call = source.d;
        source.d = null;
        if (call != null) {
            call.cancel();
        }
        source.a.onFailure(source, error, response);
    }

    public interface Listener {
        void onOpen(a source, Response response);

        void onMessage(a source, String id, String event, String message);

        void onFailure(a source, Throwable error, Response response);
    }
}
