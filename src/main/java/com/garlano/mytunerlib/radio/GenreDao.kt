package com.garlano.mytunerlib.radio

import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.TableDao

/** The genres, stored in the app database's genre table. */
class GenreDao(database: TunesDatabase_Impl) : TableDao(database.session.genreDao)
