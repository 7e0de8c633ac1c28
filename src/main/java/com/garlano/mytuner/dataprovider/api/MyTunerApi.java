package com.garlano.mytuner.dataprovider.api;

import android.app.Application;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.io.File;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.guava.GuavaCallAdapterFactory;
import retrofit2.converter.moshi.MoshiConverterFactory;

/**
 * Sets up the clients of the app's backend. The backend's base URL is a setting: the system
 * property {@value #BASE_URL_PROPERTY}; without it the build's placeholder address is used.
 */
public abstract class MyTunerApi {
    public static final String BASE_URL_PROPERTY = "mytuner.api.base_url";

    public static Application app;
    /** The app's codename sent with backend requests; set by the app once it is known. */
    public static String appCodename;
    public static MyTunerService service;

    /** The backend base URL, always ending with "/". */
    public static String baseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, "https://feeds.example/api/");
        return url.endsWith("/") ? url : url + "/";
    }

    /** The request bodies are Kotlin classes: their adapters come from Kotlin reflection. */
    public static void initialize(Application application, Moshi moshi) {
        app = application;
        Cache cache = new Cache(new File(application.getCacheDir(), "api"), 10485760L);
        OkHttpClient client = new OkHttpClient.Builder().cache(cache).build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(baseUrl()).client(client)
                .addCallAdapterFactory(GuavaCallAdapterFactory.create())
                .addConverterFactory(MoshiConverterFactory.create(moshi.newBuilder().add(new KotlinJsonAdapterFactory()).build())).build();
        service = retrofit.create(MyTunerService.class);
        DataProvider.podcastInfoSource = retrofit.create(PodcastInfoSource.class);
    }
}
