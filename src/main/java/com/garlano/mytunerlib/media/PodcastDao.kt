package com.garlano.mytunerlib.media

import com.garlano.mytunerlib.TunesDatabase_Impl
import com.garlano.mytunerlib.data.repository.TableDao

/** The podcasts, stored in the app database's podcast table. */
class PodcastDao(database: TunesDatabase_Impl) : TableDao(database.session.k)
