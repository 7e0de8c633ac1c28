/*
 * Decides whether a failure counts as retryable: only an ApiException whose status code is one of
 * five fixed values qualifies.
 */
package com.garlano.mytunerlib.retry;

import com.google.android.gms.common.api.ApiException;

import kotlin.collections.q;

public final class RetryableApiErrors {
    public static boolean isRetryable(Throwable throwable) {
        // A null throwable also returns false, since instanceof is false for null.
        if (!(throwable instanceof ApiException)) {
            return false;
        }

        return q.E(new Integer[]{
                8,
                17,
                19,
                20,
                22
        }).contains(((ApiException) throwable).getStatusCode());
    }
}
