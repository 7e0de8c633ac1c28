package com.garlano.mytuner.dataprovider.db.objects

import com.garlano.mytuner.dataprovider.db.greendao.DaoSession
import com.garlano.mytuner.dataprovider.db.greendao.GDAOSettingDao
import com.garlano.mytuner.dataprovider.db.greendao.SettingRow

/** The stored value of [key], or null when the key was never set. */
fun getStringSetting(db: DaoSession, key: String): String? =
    db.settingDao.queryBuilder().where(GDAOSettingDao.Properties.Key.eq(key)).unique()?.value

/** The stored value of [key] as a number; [default] when it is unset or not a number. */
fun getLongSetting(db: DaoSession, key: String, default: Long): Long =
    getStringSetting(db, key)?.toLongOrNull() ?: default

/** Stores [value] under [key], replacing the previous value. */
fun setSetting(db: DaoSession, key: String, value: Any) {
    db.settingDao.insertOrReplace(SettingRow().apply { this.key = key; this.value = value.toString() })
}
