package com.garlano.mytunerlib.content

import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.TableDao

/** The countries, stored in the app database's country table. */
class CountryDao(database: TunesDatabase_Impl) : TableDao(database.session.countryDao)
