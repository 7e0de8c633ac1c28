package com.garlano.mytunerlib.store.dao

import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.TableDao

/** The states (regions), stored in the app database's region table. */
class StateDao(database: TunesDatabase_Impl) : TableDao(database.session.regionDao)
