package com.garlano.mytunerlib.radio.dao

import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.TableDao

/** The radios, stored in the app database's radio table. */
class RadioDao(database: TunesDatabase_Impl) : TableDao(database.session.g)
