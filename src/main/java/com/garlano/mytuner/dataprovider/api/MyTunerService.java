package com.garlano.mytuner.dataprovider.api;

import com.google.common.util.concurrent.ListenableFuture;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The app's backend calls (paths relative to the base URL). */
public interface MyTunerService {
    @POST("home")
    ListenableFuture<APIResponse.Home> getHome(@Query("app_codename") String appCodename, @Header("X-DeviceToken") String deviceToken,
                                               @Body APIBody.HomeBody body);

    @POST("register_device")
    ListenableFuture<APIResponse.DeviceRegistration> registerDevice(@Query("app_codename") String appCodename,
                                                                    @Body APIBody.RegisterDeviceBody body);

    @GET("geolocation")
    ListenableFuture<APIResponse.Geolocation> getGeolocation(@Query("app_codename") String appCodename);

    @POST("search")
    ListenableFuture<SearchResponse> search(@Query("app_codename") String appCodename, @Query("filter") String filter,
                                            @Body APIBody.SearchBody body);

    @GET("sync")
    ListenableFuture<APIResponse.SyncData> sync(@Query("app_codename") String appCodename, @Query("since") long since,
                                                @Query("app_version") String appVersion, @Query("locale") String locale);

    @GET("radios")
    ListenableFuture<APIResponse.RadioList> getRadios(@Query("app_codename") String appCodename, @Query("country_id") Long countryId,
                                                      @Query("region_id") Long regionId, @Query("genre_id") Long genreId);

    @POST("stats")
    ListenableFuture<APIResponse.Status> sendStats(@Query("app_codename") String appCodename, @Body APIBody.SyncStatsBody body);
}
