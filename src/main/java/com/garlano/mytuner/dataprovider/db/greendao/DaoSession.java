/*
 * Builds one DAO per table on a single Database and registers each one with greenDAO under its row
 * class, so generic session calls on an entity find the right DAO. Every DAO gets a config with no
 * identity scope, so queries return new objects rather than cached instances. The DAOs are exposed
 * as public final fields, and some are also exposed through getters.
 */
package com.garlano.mytuner.dataprovider.db.greendao;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/** The app's database session: one DAO per table (g radios, k podcasts, l favourites/recents). */
public class DaoSession extends AbstractDaoSession {
    /**
     * g holds the DAO registered for RadioRow, k the one for PodcastRow, and l the one for
     * UserSelectedRow.
     */
    public final GDAORadioDao g;
    public final GDAOPodcastDao k;
    public final GDAOUserSelectedEntityDao l;
    public final GDAOCountryDao countryDao;
    public final GDAORegionDao regionDao;
    public final GDAOGenreDao genreDao;
    public final GDAOSettingDao settingDao;
    public final GDAOAppSongEventDao appSongEventDao;

    public DaoSession(Database db) {
        super(db);
        g = register(RadioRow.class, new GDAORadioDao(config(db, GDAORadioDao.class), this));
        k = register(PodcastRow.class, new GDAOPodcastDao(config(db, GDAOPodcastDao.class), this));
        l = register(UserSelectedRow.class, new GDAOUserSelectedEntityDao(config(db, GDAOUserSelectedEntityDao.class), this));
        countryDao = register(CountryRow.class, new GDAOCountryDao(config(db, GDAOCountryDao.class), this));
        regionDao = register(RegionRow.class, new GDAORegionDao(config(db, GDAORegionDao.class), this));
        genreDao = register(GenreRow.class, new GDAOGenreDao(config(db, GDAOGenreDao.class), this));
        settingDao = register(SettingRow.class, new GDAOSettingDao(config(db, GDAOSettingDao.class), this));
        appSongEventDao = register(AppSongEvent.class, new GDAOAppSongEventDao(config(db, GDAOAppSongEventDao.class), this));
    }

    /**
     * With IdentityScopeType.None, loading the same id twice yields two separate objects. A change
     * to one is not seen in the other until it is refreshed or reloaded.
     */
    private static DaoConfig config(Database db, Class<? extends AbstractDao<?, ?>> daoClass) {
        DaoConfig config = new DaoConfig(db, daoClass);
        config.initIdentityScope(IdentityScopeType.None);
        return config;
    }

    /**
     * Registers the DAO for its row class and returns it with its concrete type, so each field can
     * hold the specific DAO class.
     */
    private <T, D extends AbstractDao<T, ?>> D register(Class<T> entityClass, D dao) {
        registerDao(entityClass, dao);
        return dao;
    }

    /**
     * Returns the same instance as g; the other getters likewise return their fields.
     */
    public GDAORadioDao getRadioDao() {
        return g;
    }

    public GDAOPodcastDao getPodcastDao() {
        return k;
    }

    public GDAOUserSelectedEntityDao getUserSelectedEntityDao() {
        return l;
    }

    public GDAOCountryDao getGdaoCountryDao() {
        return countryDao;
    }

    public GDAOAppSongEventDao getAppSongEventDao() {
        return appSongEventDao;
    }
}
