package com.garlano.mytunerlib.stationsearch

import android.content.Context
import com.garlano.mytunerlib.model.ConfigEntry

/**
 * What a nearby-scan session is built from (IndexedLazyProvider kind 1): the context, the stored
 * configs, the scanner's providers and whether scanning is active.
 */
class ScanSessionFactory(
    @JvmField val context: Context,
    @JvmField val database: Database,
    @JvmField val providers: Providers,
    @JvmField val active: Boolean,
) {
    /** The stored configs, by id. */
    class Database(rows: Map<Long, ConfigEntry>) {
        private val configs = Configs(Dao(rows))
        fun configs(): Configs = configs
    }

    class Configs(@JvmField val dao: Dao)

    class Dao(private val rows: Map<Long, ConfigEntry>) {
        fun find(id: Long): ConfigEntry? = rows[id]
    }

    /** scannerState = the scanner's current state. */
    class Providers(@JvmField val scannerState: Any?)
}
