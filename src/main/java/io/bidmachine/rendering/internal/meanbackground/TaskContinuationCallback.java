/*
 * Bridges two callback styles into one suspended Kotlin coroutine: screenshot results (a bitmap,
 * or nothing) and Play services Task completions each resume the same continuation held from
 * construction.
 */
package io.bidmachine.rendering.internal.meanbackground;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.bidmachine.rendering.internal.screenshot.ScreenshotCallback;

public final class TaskContinuationCallback implements ScreenshotCallback, OnCompleteListener {

    public final kotlinx.coroutines.CancellableContinuation continuation;

    public TaskContinuationCallback(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public void onBitmap(Bitmap bitmap) {
        continuation.resumeWith(bitmap);
    }

    @Override
    public void onEmpty() {
        // The empty case resumes with null, so the waiting coroutine receives null rather than an
        // error.
        continuation.resumeWith(null);
    }

    @Override
    public void onComplete(Task task) {

        // The exception is checked first; a cancelled task without an exception cancels the
        // coroutine.
        Exception taskException = task.getException();
        if (taskException == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
            } else {
                // Kotlin's Result is an inline class, so from Java a plain value passed to
                // resumeWith counts as success.
                continuation.resumeWith(task.getResult());
            }
        } else {
            // createFailure wraps the exception so the coroutine resumes by throwing it.
            continuation.resumeWith(
                kotlin.ResultKt.createFailure(taskException));
        }

    }

}
