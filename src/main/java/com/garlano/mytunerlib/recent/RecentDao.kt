/*
 * Clearing deletes every user-selected row of subtype 1 through the session's row DAO; other
 * subtypes stay.
 */
package com.garlano.mytunerlib.recent

import com.garlano.mytuner.dataprovider.db.greendao.GDAOUserSelectedEntityDao
import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.ItemRepository

/** The recents: the app database's user-selected rows of subtype 1 (recently played). */
class RecentDao(database: TunesDatabase_Impl) : ItemRepository {
    private val rows = database.session.l

    override fun clear() {
        // One bulk delete; entities already loaded stay in the session's identity scope.
        rows.queryBuilder().where(GDAOUserSelectedEntityDao.Properties.Subtype.eq(1))
            .buildDelete().executeDeleteWithoutDetachingEntities()
    }
}
