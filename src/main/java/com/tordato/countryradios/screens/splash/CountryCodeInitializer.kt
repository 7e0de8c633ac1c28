/*
 * Checks the stored country only when the default-country string resource is blank. It may first
 * run an ApplicationScopeBlock, then looks up the value returned by f.k(false) in the greenDAO
 * country table, and calls f.k(true) when no row matches.
 */
package com.tordato.countryradios.screens.splash

import androidx.compose.material.ripple.E
import com.garlano.ituner.BaseApplication
import com.garlano.ituner.application.ApplicationScopeBlock
import com.garlano.mytuner.dataprovider.db.greendao.GDAOCountryDao
import com.garlano.mytuner.dataprovider.db.objects.Country
import com.tordato.radios.arabic.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import timber.log.Timber

class CountryCodeInitializer(
    private val presenter: E
) {
    suspend fun run(scope: CoroutineScope) {
        val defRadioCountry: String = (presenter.c as BaseApplication).getString(
            R.string.cr_default_country
        )
        // isBlank also treats a whitespace-only resource as blank.
        val newInstall = defRadioCountry.isBlank()
        if (!newInstall) return

        if (com.facebook.appevents.internal.d.d_3) {
            @Suppress("UNCHECKED_CAST")
            coroutineScope(ApplicationScopeBlock(2, null) as suspend CoroutineScope.() -> Any?)
        }
        // Throws CancellationException if the caller's scope was cancelled, for example when the
        // splash stops, so the database query is skipped.
        scope.ensureActive()

        val code = com.google.common.util.concurrent.f.k(false)
        val countryDao = BaseApplication.instance!!.database.gdaoCountryDao
        val countryEntity = countryDao.queryBuilder()
            .where(GDAOCountryDao.Properties.Code.eq(code))
            .unique()
        val countryOnDB = if (countryEntity != null) Country(countryEntity) else null

        // Only a code with no matching country row leads to the second call, made with true.
        if (countryOnDB == null) {
            Timber.d("Country code does not exist, will recalculate a new value")
            com.google.common.util.concurrent.f.k(true)
        }
    }
}
