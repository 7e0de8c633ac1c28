// Kotlin stdlib helpers that the optimizer merged under this short name: called members only.
package com.facebook.appevents;

public final class g {
    /** Result.throwOnFailure: rethrows the exception of a failed coroutine result. */
    public static void s(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
