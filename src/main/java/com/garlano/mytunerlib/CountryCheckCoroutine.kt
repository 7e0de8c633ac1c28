/*
 * Exposes one suspending call as an invokable object, passing the application and the negated
 * result of e.l.
 */
package com.garlano.mytunerlib

import com.tordato.countryradios.CountryRadiosApplication
import com.google.android.material.shape.e

internal class CountryCheckCoroutine(val application: CountryRadiosApplication)  {

    suspend operator fun invoke() = e.d.k(application, !e.l(application))
}
