/*
 * Clears favourites with one greenDAO bulk delete, leaving user-selected rows of other subtypes in
 * place.
 */
package com.garlano.mytunerlib.store.dao

import com.garlano.mytuner.dataprovider.db.greendao.GDAOUserSelectedEntityDao
import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.ItemRepository

/** The favourites: the app database's user-selected rows of subtype 0. */
class FavoriteDao(database: TunesDatabase_Impl) : ItemRepository {
    private val rows = database.session.l

    override fun clear() {
        // Entities already loaded stay in greenDAO's identity scope after this delete.
        rows.queryBuilder().where(GDAOUserSelectedEntityDao.Properties.Subtype.eq(0))
            .buildDelete().executeDeleteWithoutDetachingEntities()
    }
}
