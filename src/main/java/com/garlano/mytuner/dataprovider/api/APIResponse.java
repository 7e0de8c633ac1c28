package com.garlano.mytuner.dataprovider.api;

import com.squareup.moshi.Json;

import java.util.List;

/** JSON shapes the app's backend answers with (read by Moshi). */
public abstract class APIResponse {

    public static class Status {
        public int status;
        public String message;
    }

    public static class Home extends Status {
        public List<HomeTab> tabs;
    }

    /** The answer to a device registration: the token the backend gave this device. */
    public static class DeviceRegistration extends Status {
        @Json(name = "device_token")
        public String deviceToken;
    }

    public static class HomeTab {
        public String code;
        public String title;
        public String type;
    }

    public static class Geolocation {
        public double latitude;
        public double longitude;
        public String[] geocodes;
    }

    public static class APICountry {
        public long id;
        public String name;
        public String code;
        @Json(name = "flag_url")
        public String flagUrl;
        @Json(name = "stations_count")
        public int stationsCount;
    }

    public static class APIRegion {
        public long id;
        public String name;
        @Json(name = "country_id")
        public long countryId;
        @Json(name = "stations_count")
        public int stationsCount;
    }

    public static class APIGenre {
        public long id;
        public String name;
        @Json(name = "stations_count")
        public int stationsCount;
    }

    public static class APIRadio {
        public long id;
        public String name;
        @Json(name = "country_id")
        public Long countryId;
        @Json(name = "region_id")
        public Long regionId;
        @Json(name = "genre_id")
        public Long genreId;
        @Json(name = "stream_url")
        public String streamUrl;
        @Json(name = "artwork_url")
        public String artworkUrl;
        public String frequency;
        public int rank;
    }

    public static class APIPodcastInfo {
        public long id;
        public String title;
        public String author;
        @Json(name = "artwork_url")
        public String artworkUrl;
        public String description;
        @Json(name = "feed_url")
        public String feedUrl;
    }

    public static class PodcastInfo extends Status {
        public APIPodcastInfo podcast;
    }

    /** Changes since the last sync: everything the station lists are read from. */
    public static class SyncData extends Status {
        @Json(name = "server_timestamp")
        public long serverTimestamp;
        @Json(name = "update_interval")
        public long updateInterval;
        public List<APICountry> countries;
        public List<APIRegion> regions;
        public List<APIGenre> genres;
        public List<APIRadio> radios;
        public List<APIPodcastInfo> podcasts;
    }

    public static class RadioList extends Status {
        public List<APIRadio> radios;
    }

    public static class RadioMetadata {
        @Json(name = "radio_id")
        public String radioId;
        @Json(name = "artist_id")
        public long artistId;
        @Json(name = "track_id")
        public long trackId;
        public String artist;
        public String title;
        @Json(name = "artwork_url")
        public String artworkUrl;
    }

    public static class Metadata extends Status {
        public List<RadioMetadata> results;
    }
}
