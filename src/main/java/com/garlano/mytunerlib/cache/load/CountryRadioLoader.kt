/*
 * Runs as a suspend callback that fetches stations from the radio repository for the application,
 * passing the current clock time, and converts the repository's success or failure into the cache
 * result types.
 */
package com.garlano.mytunerlib.cache.load

import androidx.collection.L
import com.garlano.mytunerlib.data.remote.api.radio.RadioRepository
import com.garlano.mytunerlib.network.AppDispatchers
import com.garlano.mytunerlib.result.Failure
import com.garlano.mytunerlib.result.MappedResult
import com.garlano.mytunerlib.result.Success
import com.garlano.mytunerlib.result.error.AppError
import com.garlano.mytunerlib.result.error.ErrorResult
import com.tordato.countryradios.CountryRadiosApplication

class CountryRadioLoader(
    val limit: Int,
    val application: CountryRadiosApplication,
    val stations: List<*>,
    val cache: AppDispatchers
) : suspend () -> Any {
    override suspend fun invoke(): Any {
        val repository = RadioRepository.y(application)
        val result = repository.fetchStations(stations, limit, System.currentTimeMillis(), L(cache, 28))
        // A failure's error is cast to AppError, so any other error type throws ClassCastException
        // here instead of producing an ErrorResult.
        return when (result) {
            is Success -> MappedResult(result.value)
            is Failure -> ErrorResult(result.error as AppError)
        }
    }
}
