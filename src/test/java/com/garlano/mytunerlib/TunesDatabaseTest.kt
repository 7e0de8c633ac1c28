/*
 * Tests the generated database class directly: a helper stores selection rows through session.l,
 * each test fills the tables, runs one clearing path, then reads back what is left. JUnit builds a
 * new instance for each test method, so the database field is built anew for each test.
 */
package com.garlano.mytunerlib

import android.app.Application
import com.garlano.mytuner.dataprovider.db.greendao.GenreRow
import com.garlano.mytuner.dataprovider.db.greendao.UserSelectedRow
import com.garlano.mytunerlib.repo.cache.store.CacheStore
import com.garlano.mytunerlib.store.dao.FavoriteDao
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TunesDatabaseTest {
    private val database = TunesDatabase_Impl(RuntimeEnvironment.getApplication())

    /**
     * The id goes into a and the subtype into c; both tests store id 1 with subtype 0 and id 2
     * with subtype 1.
     */
    private fun select(id: Long, subtype: Int) {
        val row = UserSelectedRow()
        row.a = id
        row.c = subtype
        database.session.l.insert(row)
    }

    /** The hub's clear-all empties the app tables behind the DAOs. */
    @Test
    fun clearingAllDataEmptiesTheDatabase() {
        select(1, 0)
        select(2, 1)
        database.session.genreDao.insert(GenreRow())
        androidx.webkit.internal.l(database, 0).A()
        assertEquals(0L, database.session.l.count())
        assertEquals(0L, database.session.genreDao.count())
    }

    @Test
    fun theFavoriteRepositoryClearsFavoritesButKeepsRecents() {
        select(1, 0)
        select(2, 1)
        // Only the row stored with subtype 0 goes, so the remaining ids are exactly [2].
        CacheStore(FavoriteDao(database)).clear()
        val left = database.session.l.loadAll()
        assertEquals(listOf(2L), left.map { it.a })
    }
}
