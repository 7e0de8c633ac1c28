package com.garlano.mytuner.dataprovider.api;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.garlano.mytuner.dataprovider.db.greendao.AppSongEvent;
import com.garlano.mytuner.dataprovider.db.greendao.CountryRow;
import com.garlano.mytuner.dataprovider.db.greendao.DaoSession;
import com.garlano.mytuner.dataprovider.db.greendao.GenreRow;
import com.garlano.mytuner.dataprovider.db.greendao.PodcastRow;
import com.garlano.mytuner.dataprovider.db.greendao.RadioRow;
import com.garlano.mytuner.dataprovider.db.greendao.RegionRow;
import com.garlano.mytuner.dataprovider.db.objects.SettingsKt;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The app's calls to its backend and the downloads that fill the database. Needs
 * {@link MyTunerApi#initialize} first.
 */
public abstract class DataProvider {
    public static PodcastInfoSource podcastInfoSource;

    private static final long TIMEOUT_SECONDS = 30L;

    private static MyTunerService service() {
        MyTunerService service = MyTunerApi.service;
        if (service == null) throw new IllegalStateException("MyTunerApi is not initialized");
        return service;
    }

    private static <T> T await(ListenableFuture<T> future) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    public static ListenableFuture<APIResponse.Home> getHomeTabs(String appCodename, String countryCode, String languageCode,
                                                                 String deviceToken, String topStationsCode) {
        APIBody.HomeBody body = new APIBody.HomeBody(appCodename, countryCode, languageCode, "", deviceToken, topStationsCode);
        return service().getHome(appCodename, deviceToken, body);
    }

    /** Registers this device with the backend and answers the device token it gives. */
    public static String registerDevice(Context context, String appCodename, String appVersion, String locale, String countryCode)
            throws InterruptedException, ExecutionException, TimeoutException {
        DisplayMetrics screen = context.getResources().getDisplayMetrics();
        APIBody.RegisterDeviceBody body = new APIBody.RegisterDeviceBody(
                Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID), "android",
                Build.VERSION.RELEASE, locale, Build.MODEL, screen.widthPixels, screen.heightPixels, countryCode,
                appCodename, appVersion);
        APIResponse.DeviceRegistration answer = await(service().registerDevice(appCodename, body));
        if (answer == null || answer.status != 0 || answer.deviceToken == null || answer.deviceToken.isEmpty()) {
            throw new IllegalStateException("registration refused: " + (answer == null ? "no answer" : answer.message));
        }
        return answer.deviceToken;
    }

    public static ListenableFuture<APIResponse.Geolocation> getCurrentGeolocationByIP(String appCodename) {
        return service().getGeolocation(appCodename);
    }

    /** Searches the backend; null when the request fails. */
    public static SearchResponse search(String query, String appCodename, String countryCode, String locale, String filter) {
        try {
            return await(service().search(appCodename, filter, new APIBody.SearchBody(appCodename, query, countryCode, locale, "", "")));
        } catch (InterruptedException | ExecutionException | TimeoutException e) {
            timber.log.Timber.e(e, "search failed");
            return null;
        }
    }

    /** Radios filtered by country, region and genre (each may be null), stored in the database and returned. */
    public static List<RadioRow> downloadRadios(DaoSession db, String appCodename, Long countryId, Long regionId, Long genreId)
            throws InterruptedException, ExecutionException, TimeoutException {
        APIResponse.RadioList list = await(service().getRadios(appCodename, countryId, regionId, genreId));
        List<RadioRow> rows = new ArrayList<>();
        if (list != null && list.radios != null) {
            for (APIResponse.APIRadio radio : list.radios) rows.add(toRow(radio));
            db.g.insertOrReplaceInTx(rows);
        }
        return rows;
    }

    /**
     * Downloads what changed on the server since {@code lastServerTimestamp} (seconds) and stores it,
     * with the times of the request and of its answer, the server time and the locale.
     */
    public static void syncWithServer(DaoSession db, long lastServerTimestamp, String appCodename, String appVersion, String locale)
            throws InterruptedException, ExecutionException, TimeoutException {
        SettingsKt.setSetting(db, "setting_key.network_requests.last_requested", System.currentTimeMillis() / 1000);
        final APIResponse.SyncData data = await(service().sync(appCodename, lastServerTimestamp, appVersion, locale));
        if (data == null || data.status != 0) {
            throw new IllegalStateException("sync refused: " + (data == null ? "no answer" : data.message));
        }
        db.runInTx(() -> {
            if (data.countries != null) for (APIResponse.APICountry c : data.countries) {
                CountryRow row = new CountryRow();
                row.id = c.id;
                row.name = c.name;
                row.code = c.code;
                row.flagUrl = c.flagUrl;
                row.stationsCount = c.stationsCount;
                db.countryDao.insertOrReplace(row);
            }
            if (data.regions != null) for (APIResponse.APIRegion r : data.regions) {
                RegionRow row = new RegionRow();
                row.id = r.id;
                row.name = r.name;
                row.countryId = r.countryId;
                row.stationsCount = r.stationsCount;
                db.regionDao.insertOrReplace(row);
            }
            if (data.genres != null) for (APIResponse.APIGenre g : data.genres) {
                GenreRow row = new GenreRow();
                row.id = g.id;
                row.name = g.name;
                row.stationsCount = g.stationsCount;
                db.genreDao.insertOrReplace(row);
            }
            if (data.radios != null) for (APIResponse.APIRadio r : data.radios) db.g.insertOrReplace(toRow(r));
            if (data.podcasts != null) for (APIResponse.APIPodcastInfo p : data.podcasts) db.k.insertOrReplace(toRow(p));
            SettingsKt.setSetting(db, "setting_key.server_timestamp", data.serverTimestamp);
            if (data.updateInterval > 0) {
                SettingsKt.setSetting(db, "setting_key.network_requests.updated_data.time_interval", data.updateInterval);
            }
            SettingsKt.setSetting(db, "setting_key.network_requests.last_received", System.currentTimeMillis() / 1000);
            SettingsKt.setSetting(db, "setting_key.current_locale", locale);
        });
    }

    /** Sends the stored song events; they are deleted once the server has them. Returns how many were sent. */
    public static int sendStatistics(DaoSession db, String appCodename, String appVersion, String deviceToken)
            throws InterruptedException, ExecutionException, TimeoutException {
        List<AppSongEvent> events = db.appSongEventDao.loadAll();
        if (events.isEmpty()) return 0;
        List<Map<String, Object>> songs = new ArrayList<>();
        for (AppSongEvent e : events) {
            Map<String, Object> song = new LinkedHashMap<>();
            song.put("radio_id", e.radioId);
            song.put("song_id", e.songId);
            song.put("raw_metadata", e.rawMetadata);
            song.put("action_taken", e.actionTaken);
            song.put("volume_increased", e.volumeIncreased);
            song.put("started_at", e.startedAt);
            song.put("ended_at", e.endedAt);
            songs.add(song);
        }
        APIBody.SyncStatsBody body = new APIBody.SyncStatsBody(appCodename, appVersion, deviceToken, null, null, songs, null, null, null);
        APIResponse.Status status = await(service().sendStats(appCodename, body));
        if (status == null || status.status != 0) {
            throw new IllegalStateException("statistics refused: " + (status == null ? "no answer" : status.message));
        }
        db.appSongEventDao.deleteInTx(events);
        return events.size();
    }

    static RadioRow toRow(APIResponse.APIRadio r) {
        RadioRow row = new RadioRow();
        row.id = r.id;
        row.name = r.name;
        row.countryId = r.countryId;
        row.regionId = r.regionId;
        row.genreId = r.genreId;
        row.streamUrl = r.streamUrl;
        row.artworkUrl = r.artworkUrl;
        row.frequency = r.frequency;
        row.rank = r.rank;
        return row;
    }

    static PodcastRow toRow(APIResponse.APIPodcastInfo p) {
        PodcastRow row = new PodcastRow();
        row.id = p.id;
        row.title = p.title;
        row.author = p.author;
        row.artworkUrl = p.artworkUrl;
        row.description = p.description;
        row.feedUrl = p.feedUrl;
        return row;
    }
}
