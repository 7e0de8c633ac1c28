package com.tordato.countryradios.screens.regions.detail

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** The Koin container an Android component uses: the global one (it throws when Koin was not started). */
object KoinHelper {
    @JvmStatic
    fun getKoin(owner: Any?): Koin = GlobalContext.get()
}
