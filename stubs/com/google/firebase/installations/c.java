// Stand-in for Firebase Installations (not served): d() = the installation id, c() = its auth
// token; neither exists here, so both tasks fail.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class c {
    public Task<String> d() {
        return Tasks.forException(new IllegalStateException("Firebase Installations not in this build"));
    }

    public Task<Object> c() {
        return Tasks.forException(new IllegalStateException("Firebase Installations not in this build"));
    }
}
