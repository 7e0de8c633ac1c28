/*
 * Takes the SettingsSnapshot held in favoritesLazy, creating it on first access, and hands it to
 * syncWith.
 */
package com.garlano.mytunerlib.bootstrap

import com.garlano.mytunerlib.sync.SettingsSnapshot

internal class ValueSaveTask(
    private val service: Bootstrapper
) {
    suspend fun run() {
        val value = (service.favoritesLazy as Lazy<*>).value as SettingsSnapshot
        service.syncWith(value)
    }
}
