/*
 * Declares one Retrofit GET call that fetches a podcast's details by numeric id as a
 * ListenableFuture.
 */
package com.garlano.mytuner.dataprovider.api;

import com.google.common.util.concurrent.ListenableFuture;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** Details of one podcast. */
public interface PodcastInfoSource {
    @GET("podcast_info")
    ListenableFuture<APIResponse.PodcastInfo> getPodcastInfo(@Query("podcast_id") long podcastId);
}
