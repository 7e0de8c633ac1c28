package com.garlano.mytunerlib.library.local.dao

import com.garlano.mytunerlib.data.repository.ItemRepository
import com.garlano.mytunerlib.data.repository.ItemStore
import com.garlano.mytunerlib.model.LevelSample
import com.garlano.mytunerlib.model.Measurement

/** The repository of a library kind: hands every call on to its DAO. */
class DaoWrapper(@JvmField val dao: ItemRepository) : ItemRepository by dao {
    /** The level-sample window kept for a radio id; null when the store keeps none (or has no table for them). */
    fun findById(id: Long): LevelSample? = (dao as? ItemStore)?.find(id) as LevelSample?

    /** The newest measurement kept under label, or null. */
    fun findLatestByLabel(label: String): Measurement? =
        (dao as? ItemStore)?.all()?.filterIsInstance<Measurement>()?.filter { it.label == label }?.maxByOrNull { it.endTime }
}
