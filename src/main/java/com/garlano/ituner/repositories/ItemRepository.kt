package com.garlano.ituner.repositories

import com.garlano.mytuner.dataprovider.db.objects.MediaEntity
import com.garlano.mytuner.dataprovider.db.objects.Radio

/** Finds stored items (radios) by their id. */
object ItemRepository {
    @JvmField
    val instance: ItemRepository = this

    /** The stored radio with this id; null when it is not stored. */
    @JvmStatic
    fun findById(itemId: Long): MediaEntity? =
        DatabaseProvider.getDaoSession().g.load(itemId)?.let { Radio(it, null) }
}
