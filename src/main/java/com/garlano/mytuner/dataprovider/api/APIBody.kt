/*
 * Holds the request bodies the API layer sends as JSON, grouped under one object so callers write
 * APIBody.X. Each class has @JsonClass(generateAdapter = true), so Moshi's code generation builds
 * its adapter. Each @Json name sets the snake_case key for that property, which can differ from
 * the Kotlin name. The classes carry data only and share no state.
 */
package com.garlano.mytuner.dataprovider.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

object APIBody {

    /**
     * userToken and deviceToken are both non-null, so a caller must have both before building this
     * body.
     */
    @JsonClass(generateAdapter = true)
    data class HomeBody(
        @Json(name = "app_codename") val appCodename: String,
        @Json(name = "country_code") val countryCode: String,
        @Json(name = "locale") val locale: String,
        @Json(name = "user_token") val userToken: String,
        @Json(name = "device_token") val deviceToken: String,
        @Json(name = "top_type") val topType: String
    )

    /**
     * serialNumber, locale and countryCode are nullable, and hwModel is written under the key
     * hardware_model.
     */
    @JsonClass(generateAdapter = true)
    data class RegisterDeviceBody(
        @Json(name = "serial_number") val serialNumber: String?,
        @Json(name = "device_type") val deviceType: String,
        @Json(name = "os_version") val osVersion: String,
        @Json(name = "locale") val locale: String?,
        @Json(name = "hardware_model") val hwModel: String,
        @Json(name = "screen_width") val screenWidth: Int,
        @Json(name = "screen_height") val screenHeight: Int,
        @Json(name = "country_code") val countryCode: String?,
        @Json(name = "app_codename") val appCodename: String,
        @Json(name = "app_version") val appVersion: String
    )

    /**
     * pushToken defaults to an empty string, so a caller passing only the Firebase token still
     * gets a push_token value.
     */
    @JsonClass(generateAdapter = true)
    data class RegisterPushTokenBody(
        @Json(name = "app_codename") val appCodename: String,
        @Json(name = "device_token") val deviceToken: String,
        @Json(name = "push_token") val pushToken: String = "",
        @Json(name = "firebase_push_token") val firebasePushToken: String?
    )

    @JsonClass(generateAdapter = true)
    data class SearchBody(
        @Json(name = "app_codename") val appCodename: String,
        @Json(name = "search_terms") val searchTerms: String,
        @Json(name = "country_code") val countryCode: String,
        @Json(name = "locale") val locale: String,
        @Json(name = "device_token") val deviceToken: String,
        @Json(name = "user_token") val userToken: String
    )

    /**
     * clickedPosition goes out as clicked_result_number and objectId as clicked_object_id.
     */
    @JsonClass(generateAdapter = true)
    data class SearchFeedbackBody(
        @Json(name = "app_codename") val appCodename: String,
        @Json(name = "search_uuid") val searchUuid: String,
        @Json(name = "clicked_result_number") val clickedPosition: Int,
        @Json(name = "clicked_object_type") val clickedObjectType: String,
        @Json(name = "clicked_object_id") val objectId: Long
    )

    /**
     * Each stats list holds loosely typed maps, one JSON object per map, so the keys inside each
     * entry come from the code that builds the maps. Any list may be null, as may userToken.
     */
    @JsonClass(generateAdapter = true)
    data class SyncStatsBody(
        @Json(name = "app_codename") val appCodename: String,
        @Json(name = "app_version") val appVersion: String,
        @Json(name = "device_token") val deviceToken: String,
        @Json(name = "user_token") val userToken: String?,
        @Json(name = "plays") val playbackStats: List<Map<String, Any?>>?,
        @Json(name = "songs") val songStats: List<Map<String, Any?>>?,
        @Json(name = "app_usage") val usageStats: List<Map<String, Any?>>?,
        @Json(name = "podcasts") val podcastStats: List<Map<String, Any?>>?,
        @Json(name = "volume_changes") val volumeChangeStats: List<Map<String, Any?>>?
    )
}
