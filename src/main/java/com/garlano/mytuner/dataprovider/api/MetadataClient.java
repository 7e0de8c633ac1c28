/*
 * Holds the process-wide signing key, HTTP client and Retrofit metadata service, and uses them to
 * fetch metadata for a radio stream. initialize must run first: until it does, fetchRadioMetadata
 * returns null and the signing interceptor has no key.
 */
package com.garlano.mytuner.dataprovider.api;

import android.app.Application;

import com.squareup.moshi.Moshi;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.guava.GuavaCallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

public abstract class MetadataClient {
    public static byte[] hmacKey;
    public static OkHttpClient httpClient;
    public static MetadataService metadataService;

    public static APIResponse.RadioMetadata fetchRadioMetadata(String streamUrl, String radioId, long radioArtistId, long radioTrackId) {
        MetadataService service = metadataService;
        if (service != null) {
            OkHttpClient client = httpClient;
            if (client != null) {
                try {
                    // Blocks the calling thread for up to 30 seconds while waiting on the future.
                    APIResponse.Metadata metadata = service.getMetadata(streamUrl, String.valueOf(radioArtistId), radioTrackId, radioId).get(30L, TimeUnit.SECONDS);
                    // Only status 0 with non-null results counts as success, and then only the
                    // first result is returned; an empty list gives null.
                    return (metadata == null || metadata.status != 0 || metadata.results == null) ? null : kotlin.collections.CollectionsKt.firstOrNull(metadata.results);
                } catch (InterruptedException | ExecutionException e) {
                    return null;
                } catch (TimeoutException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return null;
    }

    public static void initialize(final Application app, final String appHmacKey, Moshi moshi) {
        hmacKey = appHmacKey.getBytes(StandardCharsets.UTF_8);
        // Responses are cached in the "http" folder of the app cache directory, up to 10485760
        // bytes (10 MiB).
        Cache cache = new Cache(new File(app.getCacheDir(), "http"), 10485760L);
        // As a network interceptor, signing runs only for requests that go to the network, not for
        // responses served from the cache.
        httpClient = new OkHttpClient.Builder().addNetworkInterceptor(new HmacSigningInterceptor()).cache(cache).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(MyTunerApi.baseUrl()).client(httpClient).addCallAdapterFactory(GuavaCallAdapterFactory.create()).addConverterFactory(MoshiConverterFactory.create(moshi)).build();
        metadataService = retrofit.create(MetadataService.class);
    }
}
