package com.airbnb.lottie.network;

import android.content.Context;

import com.garlano.ituner.repositories.model.Region;
import com.garlano.mytuner.dataprovider.api.DataProvider;
import com.garlano.mytuner.dataprovider.api.MyTunerApi;
import com.garlano.mytuner.dataprovider.db.greendao.CountryRow;
import com.garlano.mytuner.dataprovider.db.greendao.DaoMaster;
import com.garlano.mytuner.dataprovider.db.greendao.DaoSession;
import com.garlano.mytuner.dataprovider.db.greendao.GDAOCountryDao;
import com.garlano.mytuner.dataprovider.db.greendao.GDAOGenreDao;
import com.garlano.mytuner.dataprovider.db.greendao.GDAORadioDao;
import com.garlano.mytuner.dataprovider.db.greendao.GDAORegionDao;
import com.garlano.mytuner.dataprovider.db.greendao.GenreRow;
import com.garlano.mytuner.dataprovider.db.greendao.RadioRow;
import com.garlano.mytuner.dataprovider.db.greendao.RegionRow;
import com.garlano.mytuner.dataprovider.db.objects.Country;
import com.garlano.mytuner.dataprovider.db.objects.Genre;
import com.garlano.mytuner.dataprovider.db.objects.Radio;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's data provider (an optimizer put it under this library name; it is not Lottie code).
 * The statics are the station lists of the world, regions and filter screens: they ask the
 * backend where a list is filtered, store what it sends, and answer from the database. An
 * instance holds what its kind was built with (17: the application, 18: the location use case).
 */
public final class c implements androidx.compose.animation.core.p_2 {
    public final Object b_4;
    public final int a;

    public c(Object owner, int kind) {
        this.b_4 = owner;
        this.a = kind;
    }

    /** As a location provider host (b_4 = the platform LocationManager): whether the provider is on. */
    public boolean B(String provider) {
        android.location.LocationManager manager = (android.location.LocationManager) this.b_4;
        return manager != null && manager.isProviderEnabled(provider);
    }

    /** Compose animation role (kind 3): the same float spec, built from value, for every dimension. */
    public c(float value) {
        this(new androidx.compose.animation.core.w(value), 3);
    }

    @Override
    public androidx.compose.animation.core.w get(int i) {
        return (androidx.compose.animation.core.w) this.b_4;
    }

    /**
     * Kind 17: whether the in-app purchase was bought, i.e. the flag AppOpenDispatcher stores
     * after a verified purchase (false until then).
     */
    public boolean z() {
        return org.slf4j.helpers.h.m((Context) this.b_4, com.tordato.radios.arabic.R.string.pref_key_other_did_buy_inapp, false);
    }

    private static Context context() {
        Context app = MyTunerApi.app;
        if (app == null) throw new IllegalStateException("MyTunerApi is not initialized");
        return app;
    }

    private static DaoSession db() {
        return DaoMaster.session(context());
    }

    /** Asks the backend for the radios of the filter and stores them; the stored list answers when it can't be reached. */
    private static void refresh(DaoSession db, Long countryId, Long regionId, Long genreId) {
        try {
            DataProvider.downloadRadios(db, MyTunerApi.appCodename, countryId, regionId, genreId);
        } catch (Exception e) {
            if (e instanceof InterruptedException) Thread.currentThread().interrupt();
            timber.log.Timber.w(e, "radio list download failed, using the stored list");
        }
    }

    private static List<Radio> radios(QueryBuilder<RadioRow> query) {
        List<Radio> result = new ArrayList<>();
        for (RadioRow row : query.orderDesc(GDAORadioDao.Properties.Rank).orderAsc(GDAORadioDao.Properties.Name).list()) {
            result.add(new Radio(row, null));
        }
        return result;
    }

    /** The current country's regions (all stored regions while no country is known), by name. */
    public static List<Region> q() {
        List<Region> result = new ArrayList<>();
        Country country = com.garlano.ituner.usecases.location.LocationUseCase.INSTANCE.getCurrentCountry();
        QueryBuilder<RegionRow> query = db().regionDao.queryBuilder();
        if (country != null) query.where(GDAORegionDao.Properties.CountryId.eq(country.id));
        for (RegionRow row : query.orderAsc(GDAORegionDao.Properties.Name).list()) {
            result.add(new Region(row));
        }
        return result;
    }

    /** The radios of a region; a countryId of -1 means any country. */
    public static List<Radio> r(long countryId, long regionId) {
        DaoSession db = db();
        Long country = countryId == -1L ? null : countryId;
        refresh(db, country, regionId, null);
        QueryBuilder<RadioRow> query = db.g.queryBuilder().where(GDAORadioDao.Properties.RegionId.eq(regionId));
        if (country != null) query.where(GDAORadioDao.Properties.CountryId.eq(country));
        return radios(query);
    }

    /** All countries stored, by name. */
    public static List<Country> u() {
        List<Country> result = new ArrayList<>();
        for (CountryRow row : db().countryDao.queryBuilder().orderAsc(GDAOCountryDao.Properties.Name).list()) {
            result.add(new Country(row));
        }
        return result;
    }

    /** All genres stored, by name. */
    public static List<Genre> n() {
        List<Genre> result = new ArrayList<>();
        for (GenreRow row : db().genreDao.queryBuilder().orderAsc(GDAOGenreDao.Properties.Name).list()) {
            result.add(new Genre(row));
        }
        return result;
    }

    /** The radios of the whole world, best ranked first. */
    public static List<Radio> v() {
        return radios(db().g.queryBuilder());
    }

    /** The radios of a genre and/or a country; a null filter is not applied. */
    public static List<Radio> x(Long genreId, Long countryId) {
        DaoSession db = db();
        refresh(db, countryId, null, genreId);
        QueryBuilder<RadioRow> query = db.g.queryBuilder();
        if (genreId != null) query.where(GDAORadioDao.Properties.GenreId.eq(genreId));
        if (countryId != null) query.where(GDAORadioDao.Properties.CountryId.eq(countryId));
        return radios(query);
    }
}
