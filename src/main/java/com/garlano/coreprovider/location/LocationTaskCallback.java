/*
 * Bridges a Play services Task to a suspended coroutine. Registered as the task's listener, it
 * resumes or cancels the held continuation with the task's outcome.
 */
package com.garlano.coreprovider.location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import kotlin.ResultKt;

import kotlinx.coroutines.CancellableContinuation;

public final class LocationTaskCallback implements OnFailureListener, OnCompleteListener {
    public final CancellableContinuation continuation;

    public LocationTaskCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        Exception e = task.getException();
        CancellableContinuation cont = this.continuation;
        // An exception takes precedence over cancellation, so a failed task is reported as a
        // failure even if isCanceled is also true.
        if (e == null) {
            if (task.isCanceled()) {
                // A cancellation with no exception cancels the continuation with a null cause
                // instead of resuming it.
                cont.cancel(null);
                return;
            } else {
                cont.resumeWith(task.getResult());
                return;
            }
        }
        cont.resumeWith(ResultKt.createFailure(e));
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        this.continuation.resumeWith(ResultKt.createFailure(exc));
    }
}
