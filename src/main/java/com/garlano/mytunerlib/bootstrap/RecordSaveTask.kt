/*
 * Takes the ProfileStore held in alarmLazy, creating it on first access, and hands it to syncWith.
 */
package com.garlano.mytunerlib.bootstrap

import com.garlano.mytunerlib.profile.ProfileStore

internal class RecordSaveTask(
    private val service: Bootstrapper
) {
    suspend fun run() {
        val value = (service.alarmLazy as Lazy<*>).value as ProfileStore
        service.syncWith(value)
    }
}
