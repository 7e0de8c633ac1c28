package com.garlano.mytunerlib.content.query.dao.history.local

import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.TableDao

/** The listening history (song events), stored in the app database's song event table. */
class HistoryDao(database: TunesDatabase_Impl) : TableDao(database.session.appSongEventDao)
