package com.garlano.mytunerlib.download

import com.garlano.mytunerlib.data.repository.ItemStore

/** The downloaded episodes (the app database has no episode table). */
class EpisodeDao : ItemStore()
