package com.garlano.mytuner.dataprovider.api;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class PodcastInfoApi {

    /**
     * Fetches metadata for a single podcast from the PodcastInfo endpoint.
     *
     * @throws InterruptedException if the lookup is interrupted while waiting
     * @throws ExecutionException if the underlying worker throws
     * @throws TimeoutException if the request does not finish within the timeout
     */
    public static APIResponse.APIPodcastInfo getPodcastInfo(Object obj) throws InterruptedException, ExecutionException, TimeoutException {
        // obj must be a Number. Any other type throws ClassCastException.
        long longValue = ((Number) obj).longValue();
        PodcastInfoSource source = DataProvider.podcastInfoSource;
        if (source == null) {
            source = null;
        }

        // Blocks the caller for up to 30 seconds. If that expires, the call throws
        // TimeoutException.
        APIResponse.APIPodcastInfo podcastInfo = source.getPodcastInfo(longValue).get(30L, TimeUnit.SECONDS).podcast;
        if (podcastInfo != null) {
            return podcastInfo;
        }

        // A response without a podcast is raised as an error rather than returned as null.
        throw new RuntimeException(androidx.compose.runtime.tooling.c.g(longValue, "Returned podcast id=", " was null"));
    }
}
