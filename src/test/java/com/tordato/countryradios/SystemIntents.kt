package com.tordato.countryradios

import android.app.Activity
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import androidx.media.MediaBrowserServiceCompat
import com.garlano.ituner.media.service2.MediaService2
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Opens the app with an intent sent from outside as the system does: the activity the package
 * manager resolves it to, that activity's start tasks until it opens the next screen, and that
 * screen with the media service it binds to created and bound.
 */
fun launchFromOutside(app: Application, sent: Intent): Activity {
    val target = app.packageManager.resolveActivity(sent, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo
    return startedWith(app, Intent(sent).setClassName(target.packageName, target.name))
}

/** Runs the activity [intent] names until it opens the next screen, and returns that screen. */
fun startedWith(app: Application, intent: Intent): Activity {
    // The media service can be bound from the start on, as on a phone: it is created (as create()
    // does, but without running the main looper) and its binder registered before the looper runs
    // anything, so a connection asked for before this is not answered without a binder.
    val service = Robolectric.buildService(MediaService2::class.java).get().also { it.onCreate() }
    startedServices += service
    shadowOf(app).setComponentNameAndServiceForBindService(
        ComponentName(app, MediaService2::class.java),
        service.onBind(Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)),
    )
    Robolectric.buildActivity(activityClass(intent.component!!.className), intent).setup()
    var next: Intent? = null
    runUntil { shadowOf(app).nextStartedActivity?.also { next = it } != null }
    return Robolectric.buildActivity(activityClass(next!!.component!!.className), next).setup().get()
}

/** The media services started here; stopWork destroys them once the test ends. */
internal val startedServices = mutableListOf<MediaService2>()

@Suppress("UNCHECKED_CAST")
private fun activityClass(name: String) = Class.forName(name) as Class<Activity>
