package com.garlano.ituner.repositories

import com.garlano.ituner.BaseApplication
import com.garlano.mytuner.dataprovider.db.greendao.DaoSession

/**
 * Hands the use cases and view models the application's database session (reopened by the
 * application when it was closed).
 */
class DatabaseProvider {
    companion object {
        @JvmStatic
        fun getDaoSession(): DaoSession = BaseApplication.instance.database
    }
}
