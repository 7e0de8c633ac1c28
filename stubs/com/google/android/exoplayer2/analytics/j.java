// Not ExoPlayer: Firebase Remote Config's fetch-finished continuation under the short name the
// optimizer gave it (kind 26: client, request task). It logs how the fetch ended.
package com.google.android.exoplayer2.analytics;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class j implements Continuation {
    public final int kind;
    public final Object client;
    public final Task request;

    public j(int kind, Object client, Task request) {
        this.kind = kind;
        this.client = client;
        this.request = request;
    }

    @Override
    public Object then(Task task) {
        android.util.Log.d("FirebaseRemoteConfig", "fetch ended: " + (request.isSuccessful() ? "ok" : String.valueOf(request.getException())));
        return null;
    }
}
