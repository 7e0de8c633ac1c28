package com.garlano.ituner.usecases.location

import android.location.Location
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.location.LocationProvider
import com.garlano.ituner.repositories.DatabaseProvider
import com.garlano.mytuner.dataprovider.db.greendao.GDAOCountryDao
import com.garlano.mytuner.dataprovider.db.objects.Country
import com.tordato.radios.arabic.R

/**
 * The user's place for the station lists: the last known position and the current country (the
 * country stored under pref_key_default_country, looked up by its code in the database).
 */
object LocationUseCase {
    @JvmField
    val instance: LocationUseCase = this

    fun getLocation(): Location? = LocationProvider.lastKnownLocation()

    /** Null while no country is stored or the database does not hold it yet. */
    @JvmStatic
    fun getCurrentCountry(): Country? {
        val code = org.slf4j.helpers.h.t(BaseApplication.instance, R.string.pref_key_default_country, null)
        if (code.isNullOrEmpty()) return null
        val row = DatabaseProvider.getDaoSession().gdaoCountryDao.queryBuilder()
            .where(GDAOCountryDao.Properties.Code.eq(code)).limit(1).unique() ?: return null
        return Country(row)
    }
}
