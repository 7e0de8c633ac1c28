// Not media3: Firebase Remote Config's fetch-request continuation under the short name the
// optimizer gave it (kind 23: client, id task, token task). Remote Config is not in this build, so
// the request fails with the first failed input task's error.
package androidx.media3.exoplayer.source;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class H implements Continuation {
    public final Object client;
    public final Task first;
    public final Task second;
    public final int kind;

    public H(Object client, Task first, Task second, int kind) {
        this.client = client;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        Exception error = !first.isSuccessful() ? first.getException() : second.getException();
        return Tasks.forException(error != null ? error : new IllegalStateException("Remote Config not in this build"));
    }
}
