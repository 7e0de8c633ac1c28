package com.garlano.mytunerlib.data.repository

import org.greenrobot.greendao.AbstractDao

/** The store of one kind of library items (the database hub routes an ItemKind to it). */
interface ItemRepository {
    /** Drops every item of the store. */
    fun clear()
}

/** A store over one table of the app's greenDAO database. */
open class TableDao(private val table: AbstractDao<*, *>) : ItemRepository {
    override fun clear() = table.deleteAll()
}

/** A store the app's database has no table for: its items live in memory for the run. */
open class ItemStore : ItemRepository {
    private val items = LinkedHashMap<Long, Any>()

    @Synchronized
    override fun clear() = items.clear()

    /** The item kept under id, or null. */
    @Synchronized
    fun find(id: Long): Any? = items[id]

    /** The items kept now. */
    @Synchronized
    fun all(): List<Any> = ArrayList(items.values)
}
