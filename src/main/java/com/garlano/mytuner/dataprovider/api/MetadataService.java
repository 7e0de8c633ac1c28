package com.garlano.mytuner.dataprovider.api;

import com.google.common.util.concurrent.ListenableFuture;

import retrofit2.http.GET;
import retrofit2.http.Query;

/** Now-playing metadata of a radio stream. */
public interface MetadataService {
    /** The app's codename goes with the request: the request signing (HmacSigningInterceptor) needs it. */
    @GET("metadata")
    ListenableFuture<APIResponse.Metadata> getMetadata(@Query("app_codename") String appCodename, @Query("stream_url") String streamUrl,
                                                        @Query("artist_id") String artistId, @Query("track_id") long trackId,
                                                        @Query("radio_id") String radioId);

    /** The metadata request of this app (its codename from the manifest, set at start). */
    default ListenableFuture<APIResponse.Metadata> getMetadata(String streamUrl, String artistId, long trackId, String radioId) {
        return getMetadata(com.facebook.appevents.internal.d.a_4, streamUrl, artistId, trackId, radioId);
    }
}
