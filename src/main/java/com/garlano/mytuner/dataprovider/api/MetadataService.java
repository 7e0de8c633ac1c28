/*
 * A Retrofit interface for one GET request to the metadata path. Its four parameters go into the
 * query string, and the answer comes back as a ListenableFuture of Metadata.
 */
package com.garlano.mytuner.dataprovider.api;

import com.google.common.util.concurrent.ListenableFuture;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** Now-playing metadata of a radio stream. */
public interface MetadataService {
    @GET("metadata")
    ListenableFuture<APIResponse.Metadata> getMetadata(@Query("stream_url") String streamUrl, @Query("artist_id") String artistId,
                                                        @Query("track_id") long trackId, @Query("radio_id") String radioId);
}
